/*
 * Decodes training frames from the coach course device. A 20-byte frame carries only the heart
 * rate, which is posted to the live heart value in CourseBizManager. A frame of 29 or more bytes
 * carries a full summary with mostly little-endian fields; when the mode is 12 and its CRC field
 * equals the CRC of the logged-in user's uid, it becomes an HttpSportModel that is uploaded, and a
 * reply with code 200 saves it to the sport cache. analyzeOrder returns early on frames shorter
 * than 6 values and otherwise only reads the key at index 4.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;

import com.blankj.utilcode.util.TimeUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.sport.HttpSportModel;
import com.prinorix.common.storage.SportCacheManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.course.CourseBizManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe: 教练课程数据解析
 */
public class CourseAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "CourseAnalyzer";

    @Override
    public void onMount(Service s) {

    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> integerList) {
        // Frames shorter than 6 values return before the key is read.
        if (integerList.size() < 6) {
            return;
        }

        integerList.get(4);
    }


    /**
     * 设备返回的运动数据不固定只有心跳和数据全部有的2种 直接bytes 自己解算数据
     */
    private void dealDeviceTrainData(byte[] bytes) {
        // Byte 13 is the heart rate; masking with 0xFF gives 0 to 255 instead of a negative byte
        // value.
        if (bytes.length == 20) {
            int heartRate = (bytes[13] & 0xFF);

            CourseBizManager.Companion.getInstance().getTrainDeviceHeartData().postValue(heartRate);
        } else if (bytes.length >= 29) {

            int modeType = (bytes[6] & 0xFF);
            // Bytes 7 to 10 form a little-endian step count: 10 27 00 00 gives 0x2710, which is
            // 10000 steps.
            int stepCount = ((bytes[7] & 0xFF)
                    | ((bytes[8] & 0xFF) << 8)
                    | ((bytes[9] & 0xFF) << 16)
                    | ((bytes[10] & 0xFF) << 24));
            // Bytes 11 and 12 are a little-endian calorie count.
            int consumeKcal = ((bytes[11] & 0xFF) | ((bytes[12] & 0xFF) << 8));
            int avgHeartRate = (bytes[13] & 0xFF);
            int stepFrequency = (bytes[14] & 0xFF);
            // Whole part plus hundredths: bytes 5 and 25 give 5.25; distance at bytes 17 and 18
            // uses the same layout.
            float avgSpeed = (bytes[15] & 0xFF) + ((bytes[16] & 0xFF) / 100.0f);
            float totalAndwalk = (bytes[17] & 0xFF) + ((bytes[18] & 0xFF) / 100.0f);
            // The year byte is an offset from 2000; bytes 20 to 24 are month, day, hour, minute
            // and second.
            int year = (bytes[19] & 0xFF) + 2000;
            int m = (bytes[20] & 0xFF);
            int d = (bytes[21] & 0xFF);
            int h = (bytes[22] & 0xFF);
            int mm = (bytes[23] & 0xFF);
            int s = (bytes[24] & 0xFF);
            // Duration is little-endian: 0x2C and 0x01 give 44 + 256 = 300.
            int time = (bytes[25] & 0xFF) + (bytes[26] & 0xFF) * 256;
            // Unlike the other fields, the CRC is big-endian, high byte first.
            int crc = (bytes[27] & 0xFF) * 256 + (bytes[28] & 0xFF);

            String date = year + "-" +
                    String.format(Locale.ENGLISH, "%02d", m) + "-" +
                    String.format(Locale.ENGLISH, "%02d", d);

            String dateTime = date + " "
                    + String.format(Locale.ENGLISH, "%02d", h) + ":"
                    + String.format(Locale.ENGLISH, "%02d", mm) + ":"
                    + String.format(Locale.ENGLISH, "%02d", s);
            // Only mode 12 records whose CRC matches this user's uid CRC are uploaded; all others
            // are dropped without a log.
            int uid = BleUtil.crcTable(UserDao.getUid().getBytes());
            if (modeType == 12 && uid == crc) {

                HttpSportModel httpSportModel = new HttpSportModel();

                // The decoded average speed goes into the average distribution speed field, while
                // avgSpeed itself is set to 0.
                httpSportModel.setFromType("2");
                // 运动距离
                httpSportModel.setDistance(totalAndwalk);

                httpSportModel.setAvgHeartRate(avgHeartRate);
                // 平均速度
                httpSportModel.setAvgDistributionSpeed(avgSpeed);
                httpSportModel.setStepFrequency(stepFrequency);
                httpSportModel.setAvgSpeed(0);
                // 运动消耗千卡数
                httpSportModel.setConsumeKcal(consumeKcal);
                // 运动类型
                httpSportModel.setMovementType(1);
                // 运动时长
                httpSportModel.setMotionDuration(time);
                // 运动步数
                httpSportModel.setStepCount(stepCount);

                //开始时间
                httpSportModel.setCreateTime(TimeUtils.string2Millis(dateTime) / 1000);

                List<HttpSportModel> list = new ArrayList<>();
                list.add(httpSportModel);

                // The first argument is the current time in seconds; the list holds this single
                // record.
                Call<BasicResponse.ResultData> call = RetrofitManager.Companion.getInstance().apiWake().batchBraceletDatas(String.valueOf(System.currentTimeMillis() / 1000), list);

                call.enqueue(new Callback<BasicResponse.ResultData>() {
                    @Override
                    public void onResponse(Call<BasicResponse.ResultData> call, Response<BasicResponse.ResultData> response) {
                        // Retrofit calls onResponse for any HTTP reply, so only code 200 caches
                        // the record as uploaded. On a network failure it is only logged.
                        if (response.body() != null && response.body().getCode() == 200) {
                            SportCacheManager.INSTANCE.saveMovementData(httpSportModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicResponse.ResultData> call, Throwable t) {
                        LogUtils.e(TAG, t.getMessage());
                    }
                });
            }
        }
    }


}
