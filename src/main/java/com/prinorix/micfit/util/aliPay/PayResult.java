/*
 * Copies the resultStatus, result and memo entries of Alipay's result map into fields and ignores
 * any other key.
 */
package com.prinorix.micfit.util.aliPay;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2: resultStatus ("9000" is success), result (the signed
 * order result) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and a key absent from the map leaves its field
        // null, so each getter can return null.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            switch (entry.getKey()) {
                case "resultStatus":
                    resultStatus = entry.getValue();
                    break;
                case "result":
                    result = entry.getValue();
                    break;
                case "memo":
                    memo = entry.getValue();
                    break;
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
