package com.prinorix.common.storage.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A watch bound to the account, as the server describes it. A temp device is one connected but
 * not yet bound.
 */
public class DeviceModel implements Serializable {

    private String mac;
    private String name;
    private String bluetoothName;
    private String motherBluetoothName;
    private String code;
    private String url;
    private String version;
    /** Feature codes the device supports, comma separated. */
    private String supports;
    private List<MessageAppEntity> messageAppList;
    private boolean temp;

    /** A watch just connected and not bound yet, as its device info and advertised name give it. */
    public static DeviceModel temp(String mac, String bluetoothName, String code, String version) {
        DeviceModel model = new DeviceModel();
        model.mac = mac;
        model.name = bluetoothName;
        model.bluetoothName = bluetoothName;
        model.code = code;
        model.version = version;
        model.temp = true;
        return model;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getMotherBluetoothName() {
        return motherBluetoothName;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getSupports() {
        return supports;
    }

    /** The feature codes of supports; empty when there are none. */
    public List<Integer> getSupportList() {
        List<Integer> list = new ArrayList<>();
        if (TextUtils.isEmpty(supports)) {
            return list;
        }
        for (String code : supports.split(",")) {
            if (!TextUtils.isEmpty(code.trim())) {
                list.add(Integer.parseInt(code.trim()));
            }
        }
        return list;
    }

    public List<MessageAppEntity> getMessageAppList() {
        return messageAppList;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }
}
