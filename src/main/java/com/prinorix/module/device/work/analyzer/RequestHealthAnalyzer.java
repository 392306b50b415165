/*
 * Answers the watch's requests for health summaries by querying stored records and sending back
 * fixed-layout packets. analyzeOrder accepts packets whose value at index 4 is 0xC7 and uses index
 * 5 to pick one of four runnables, which it hands to the SingleThreadBiz executor. Each runnable
 * asks HiDataManager for records. In the callback it fills a byte array whose first six bytes are
 * a header: 0xAB, 0x00, a length byte, 0xFF, 0xC8 and then the requested sub-type echoed back. It
 * then passes the array through the watch service builder to the device service.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;
import android.util.Log;

import com.prinorix.common.base.BaseCallback;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.temp.SingleThreadBiz;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.data.HealthConfig;
import com.prinorix.commponent.module.data.HealthData;
import com.prinorix.commponent.module.data.HiDataManager;

import java.util.List;

public class RequestHealthAnalyzer implements BleOrderAnalyzer {

    private static final String TAG = "RequestHealthAnalyzer";

    @Override
    public void onMount(Service service) {

    }

    @Override
    public void analyzeOrder(String address, byte[] rawData, List<Integer> validData) {

        // Index 5 is read for the sub-type, so anything shorter than six values is ignored.
        if(validData.size() < 6){
            return;
        }

        if(validData.get(4) != 0xC7){
            return;
        }

        // Sub-types other than 1, 2, 3 and 6 start no work and send no reply.
        switch (validData.get(5)){
            case 3://体重信息
                SingleThreadBiz.getInstance().execute(new WeightRunnable());
                break;
            case 6://BMI信息
                SingleThreadBiz.getInstance().execute(new BmiRunnable());
                break;
            case 1://血糖
                SingleThreadBiz.getInstance().execute(new GlucoseRunnable());
                break;
            case 2://呼吸
                SingleThreadBiz.getInstance().execute(new BreatheRunnable());
                break;
        }
    }

    /**
     * Sends the latest BMI, a trend flag and up to seven BMI values. The values are computed from
     * the same seven-record, newest-first query that WeightRunnable uses.
     */
    private static class BmiRunnable implements Runnable{
        @Override
        public void run() {
            HiDataManager.INSTANCE.queryData(new HealthConfig.Builder(10011)
                    .setQueryOss(false)
                    .setLimit(7)
                    .setIsDesc(true)
                    .build(), new BaseCallback<List<HealthData>>() {
                @Override
                public void callback(int code, List<HealthData> data) {
                    // With no records nothing is sent, so the watch gets no reply.
                    if(data.size() == 0){
                        LogUtils.i(TAG, "没数据 拜拜");
                        return;
                    }
                    LogUtils.i(TAG, "发送BMI信息"+data.size());
                    // Height is divided by 100 before it is squared, so a stored 175 becomes 1.75.
                    float height = (float) UserDao.getHeight()/100;
                    byte[] order = new byte[16];
                    order[0] = (byte)0xAB;
                    order[1] = (byte)0x00;
                    // The length byte is the packet size minus three: 16 - 3 = 13 (0x0D). The
                    // weight, breathing and glucose packets follow the same rule (24, 33 and 35
                    // bytes).
                    order[2] = (byte)0x0D;
                    order[3] = (byte) 0xFF;
                    order[4] = (byte) 0xC8;
                    order[5] = (byte) 0x06;
                    double weight = data.get(0).getValueF();
                    // With a weight of 70.5 and a height of 1.75, (int) 70.5 gives 70, and 70 /
                    // 1.75 / 1.75 = 22.86, which is stored as 22.
                    order[6] = (byte)((int) weight/height/height);
                    // Byte 7 is 0 when the newest weight is above the one before it and 1
                    // otherwise, which includes an equal value; a single record counts as 0.
                    if(data.size() >= 2){
                        if(weight - data.get(1).getValueF() > 0){
                            order[7] = (byte) 0x00;
                        }else{
                            order[7] = (byte) 0x01;
                        }
                    }else{
                        order[7] = (byte) 0x00;
                    }
                    order[8] = (byte) 0x02;
                    // The window runs from the start of the day six days back to the end of today.
                    // The start is scaled by 1000 for addDay and scaled back afterwards so it can
                    // be compared with record times.
                    long time = DateUtil.getDayStartTime()*1000L;
                    time = DateUtil.addDay(time, -6);//前6天
                    time = time/1000;
                    int index = 0;
                    long endTime = DateUtil.getDayEndTime();
                    // The window is the same for every slot, so slots do not map to days. Each
                    // slot takes the next in-window record after the last one used, newest first,
                    // and unmatched slots stay 0. For example, three records in the window fill
                    // slots 0 to 2 and leave slots 3 to 6 at 0.
                    for (int i = 0; i < 7; i++) {
                        for (int j = index; j < data.size(); j++) {
                            HealthData item = data.get(j);
                            if(time <= item.getTime() && endTime >= item.getTime()){
                                index = j + 1;
                                double bmi = item.getValueF()/height/height;
                                LogUtils.i(TAG, "BMI Double---"+bmi);
                                // Narrowing to byte drops the fraction, so a BMI of 22.86 is sent
                                // as 22.
                                order[9+i] = (byte) bmi;
                                break;
                            }
                        }
                    }
                    ServiceManager.getDeviceService().sendData(BleOrderManager.INSTANCE.getWatchService().setSendBmi(order));
                }
            });
        }
    }

    /**
     * Sends the latest weight, a trend flag and up to seven weights, each split into a
     * whole-number byte and a decimal byte.
     */
    private static class WeightRunnable implements Runnable{
        @Override
        public void run() {
            HiDataManager.INSTANCE.queryData(new HealthConfig.Builder(10011)
                    .setQueryOss(false)
                    .setLimit(7)
                    .setIsDesc(true)
                    .build(), new BaseCallback<List<HealthData>>() {
                @Override
                public void callback(int code, List<HealthData> data) {
                    if(data.size() == 0){
                        LogUtils.i(TAG, "没数据 拜拜");
                        return;
                    }
                    byte[] order = new byte[24];
                    order[0] = (byte)0xAB;
                    order[1] = (byte)0x00;
                    order[2] = (byte)0x15;
                    order[3] = (byte) 0xFF;
                    order[4] = (byte) 0xC8;
                    order[5] = (byte) 0x03;

                    HealthData item = data.get(0);
                    LogUtils.i(TAG, "发送体重信息---最近一次 :"+item.getValueF());
                    // The decimal string is split at the point, so 65.3 becomes the bytes 65 and
                    // 3. The second byte is the digits after the point read as an integer, so
                    // 65.25 would give 25.
                    String[] split =String.valueOf(item.getValueF()).split("\\.");
                    order[6] = (byte) Integer.parseInt(split[0]);
                    order[7] = (byte) Integer.parseInt(split[1]);
                    if(data.size()>=2){
                        HealthData item2 = data.get(1);
                        LogUtils.i(TAG, "发送体重信息---最近第二次 :"+item2.getValueF());
                        if(item.getValueF()-item2.getValueF()>0){
                            order[8] = (byte) 0x00;
                        }else{
                            order[8] = (byte) 0x01;
                        }
                    }else{
                        // Unlike the BMI packet, a single record sets the trend byte to 1.
                        order[8] = (byte) 0x01;
                    }
                    order[9] = (byte) 0x02;
                    // Each of the seven slots takes two bytes starting at index 10. The last slot
                    // ends at 10 + 13 = 23, the final byte of the 24-byte array. Missing records
                    // are padded with 0.0, which splits into 0 and 0.
                    for (int i = 0; i < 7; i++) {
                        Double aDouble;
                        if(i< data.size()){
                            aDouble = Double.valueOf(String.valueOf(data.get(i).getValueF()));
                        }else {
                            aDouble = 0D;
                        }
                        LogUtils.i(TAG, "体重数据 Double---"+aDouble);
                        String[] split2 =String.valueOf(aDouble).split("\\.");
                        order[10+i*2] = (byte) Integer.parseInt(split2[0]);
                        order[10+(i*2+1)] = (byte) Integer.parseInt(split2[1]);
                    }
                    ServiceManager.getDeviceService().sendData(BleOrderManager.INSTANCE.getWatchService().sendWeight(order));
                }
            });
        }
    }

    /**
     * Sends today's breathing readings grouped by hour, together with the day's minimum, maximum
     * and the count of readings outside 10 to 40.
     */
    private static class BreatheRunnable implements Runnable{
        @Override
        public void run() {
            HiDataManager.INSTANCE.queryData(new HealthConfig.Builder(10008, DateUtil.getDayStartTime(),DateUtil.getDayEndTime())
                    .setIsDesc(false)
                    .build(), new BaseCallback<List<HealthData>>() {
                @Override
                public void callback(int code, List<HealthData> data) {
                    // Nine header and summary bytes plus one byte for each of 24 hours make 33.
                    byte[] order = new byte[33];
                    order[0] = (byte)0xAB;
                    order[1] = (byte)0x00;
                    order[2] = (byte)0x1E;
                    order[3] = (byte) 0xFF;
                    order[4] = (byte) 0xC8;
                    order[5] = (byte) 0x02;
                    double breatheMin = 0;
                    double breatheMax = 0;
                    int notMormal = 0;
                    // Each hour rescans the whole list. When several readings fall in the same
                    // hour, each one overwrites the slot, so with ascending order the latest
                    // reading is kept. Every reading still counts toward the minimum, the maximum
                    // and the out-of-range total.
                    for (int i = 0; i < 24; i++) {
                        for (HealthData item : data) {
                            if(DateUtil.getHour(item.getTime()) == i){
                                int breatheValue = item.getValue();
                                // A minimum of 0 is treated as no reading yet, so the first
                                // reading seeds it.
                                if (breatheMin == 0){
                                    breatheMin = breatheValue;
                                }else {
                                    breatheMin = Math.min(breatheMin,breatheValue);
                                }
                                breatheMax = Math.max(breatheMax,breatheValue);
                                if (breatheValue > 40 || breatheValue < 10){
                                    notMormal++;
                                }

                                order[9+i] = (byte)breatheValue;
                            }
                        }
                    }

                    // With no readings today, all summary and hourly bytes stay 0 and the packet
                    // is still sent.
                    order[6] = (byte)breatheMin;
                    order[7] = (byte)breatheMax;
                    order[8] = (byte)notMormal;

                    Log.d(TAG, "发送呼吸信息 = "+ BleUtil.bytesToHexStr(order));

                    ServiceManager.getDeviceService().sendData(BleOrderManager.INSTANCE.getWatchService().sendBreathe(order));
                }
            });
        }
    }


    /**
     * Sends today's glucose readings by hour, with the minimum and maximum each split into a whole
     * byte and a tenths byte, plus an out-of-range flag.
     */
    private static class GlucoseRunnable implements Runnable{
        @Override
        public void run() {
            HiDataManager.INSTANCE.queryData(new HealthConfig.Builder(10004, DateUtil.getDayStartTime(),DateUtil.getDayEndTime())
                    .setIsDesc(false)
                    .build(), new BaseCallback<List<HealthData>>() {
                @Override
                public void callback(int code, List<HealthData> data) {

                    // Eleven header and summary bytes plus 24 hourly bytes make 35.
                    byte[] order = new byte[35];
                    order[0] = (byte)0xAB;
                    order[1] = (byte)0x00;
                    order[2] = (byte)0x20;
                    order[3] = (byte) 0xFF;
                    order[4] = (byte) 0xC8;
                    order[5] = (byte) 0x01;
                    float glucoseMin = 0;
                    float glucoseMax = 0;
                    int flag = 0;
                    boolean mormal = true;
                    for (int i = 0; i < 24; i++) {
                        for (HealthData item : data) {
                            if(DateUtil.getHour(item.getTime()) == i){
                                float glucose = Float.parseFloat(item.getValueF()+"");
                                if (glucoseMin == 0){
                                    glucoseMin = glucose;
                                }else {
                                    glucoseMin = Math.min(glucoseMin,glucose);
                                }
                                glucoseMax = Math.max(glucoseMax,glucose);
                                // The range check is exclusive, so 3.9 and 11.1 themselves count
                                // as out of range. Because flag is reassigned for every reading,
                                // it reflects the last reading in hour order.
                                mormal = glucose > 3.9 && glucose < 11.1;
                                flag = mormal?0:1;
                                // Hourly bytes hold only the whole part of a reading, and a later
                                // reading in the same hour overwrites an earlier one.
                                order[11+i] = (byte) item.getValueF();
                            }
                        }
                    }
                    //保留一位小数
                    float roundedMin   = Math.round(glucoseMin * 10) /10f;
                    // Rounding to tenths first leaves one digit after the point. For example, 5.46
                    // gives round(54.6) = 55, then 5.5, which splits into 5 and 5.
                    float roundedMax   = Math.round(glucoseMax * 10) /10f;
                    int min = Integer.parseInt(String.valueOf(roundedMin).split("\\.")[0]);
                    int minTenths = Integer.parseInt(String.valueOf(roundedMin).split("\\.")[1]);
                    int max = Integer.parseInt(String.valueOf(roundedMax).split("\\.")[0]);
                    int maxTenths = Integer.parseInt(String.valueOf(roundedMax).split("\\.")[1]);

                    order[6] = (byte)min;
                    order[7] = (byte)minTenths;
                    order[8] = (byte)max;
                    order[9] = (byte)maxTenths;
                    order[10] = (byte)flag;

                    Log.d(TAG, "发送血糖信息 = "+ BleUtil.bytesToHexStr(order));

                    ServiceManager.getDeviceService().sendData(BleOrderManager.INSTANCE.getWatchService().sendGlucose(order));
                }
            });
        }
    }
}
