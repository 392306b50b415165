/*
 * Decodes measurement frames from a connected band and turns them into stored health records.
 * analyzeOrder reads a function id at index 4 of the integer view of the frame, and for some ids a
 * sub-function id at index 5. It then hands the frame to one of the nested Runnable handlers
 * through SingleThreadBiz.execute; only continuous temperature is handled inline. Each handler
 * reads fields at fixed indexes from 6 onward and stamps them either with the date fields carried
 * in the frame or with the current time. Sport data is saved as SportData through HiDataManager
 * and the other readings as HealthData. The handlers share only the static currYear, and the
 * hourly common measurement also derives a stress value and a blood-sugar record through inertBs.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinorix.common.base.BaseCallback;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.temp.SingleThreadBiz;
import com.prinorix.common.temp.event.RealTimeEvent;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.NumberUtils;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.common.work.TimeOutBiz;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.data.HealthConfig;
import com.prinorix.commponent.module.data.HealthData;
import com.prinorix.commponent.module.data.HiDataManager;
import com.prinorix.commponent.module.data.SportData;
import com.prinorix.commponent.module.health.HealthWarningListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 同步的测量数据
 */
public class HealthDataAnalyzer implements BleOrderAnalyzer {

    private final static String TAG = "HealthDataAnalyze";
    /**
     * Captured when the class is loaded and refreshed for each incoming frame. Every record year
     * later than this is clamped down to it.
     */
    private static volatile int currYear;

    static {
        // Calendar.getInstance uses the default time zone, so this is the device's local year at
        // class load.
        Calendar calendar = Calendar.getInstance();
        currYear = calendar.get(Calendar.YEAR);
    }

    /**
     * Entry point for one frame. integers carries the frame as unsigned values and srcBytes the
     * raw bytes; the sleep and sport handlers read two-byte fields from srcBytes at the same
     * positions they use in integers.
     */
    @Override
    public void analyzeOrder(String mac, byte[] srcBytes, List<Integer> integers) {
        // Frames with fewer than five entries have no function id and are dropped without a log. A
        // function id that matches no branch below also falls through with no action.
        if (integers.size() < 5) {
            return;
        }
        // The handlers read the shared year when they run, not when they are queued. This refresh
        // before dispatch keeps the clamp current across a New Year while the app stays alive.
        currYear = Calendar.getInstance().get(Calendar.YEAR);
        // Index 4 selects the branch; each branch that needs a sub-function id first checks that
        // index 5 exists.
        int functionId = integers.get(4);
        if (functionId == 0xB7) {
            // 0xB7 - 3.0的运动模式数据
            SingleThreadBiz.getInstance().execute(new SportModelRunnable(mac, srcBytes, integers));
        } else if (functionId == 0x52) {
            // 0x52 - 睡眠时间记录
            SingleThreadBiz.getInstance().execute(new SleepRunnable(mac, srcBytes, integers));
        } else if (functionId == 0x32) {
            // 0x32 - 一键测量返回数据
            SingleThreadBiz.getInstance().execute(new OnceKeyMeasureRunnable(mac, srcBytes, integers));
        } else if (functionId == 0x86) {
            // 0x86 - 实时体温
            if (integers.size() < 6) {
                // Logs the whole frame in hex so a truncated 0x86 frame can be inspected; nothing
                // is saved.
                LogUtils.e(TAG, "0x86 data error: " + ByteUtils.bytesToHexStr(srcBytes));
                return;
            }
            // Only sub id 0x80 is acted on; any other sub id of a 0x86 frame is ignored without a
            // log.
            int subFunctionId = integers.get(5);
            if (subFunctionId == 0x80) {
                // 实时体温
                realTimeTemperature(integers);
            }
        } else if (functionId == 0x51) {
            // 0x51 - 多次发送指令响应
            if (integers.size() < 6) {
                // A 0x51 frame without index 5 cannot be routed, so it is logged in hex and
                // dropped.
                LogUtils.e(TAG, "0x51 data error: " + ByteUtils.bytesToHexStr(srcBytes));
                return;
            }
            // Each handler below reads date fields from index 6 onward, so the sub id here fixes
            // the layout of the rest of the frame.
            int subFunctionId = integers.get(5);
            if (subFunctionId == 0x08) {
                // 获取当前记录的活动量
                SingleThreadBiz.getInstance().execute(new CurrentDataRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x11) {
                // 测量心率
                SingleThreadBiz.getInstance().execute(new MeasureHeartRateRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x12) {
                // 测量血氧
                SingleThreadBiz.getInstance().execute(new MeasureBloodOxygenRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x14) {
                // 测量血压
                SingleThreadBiz.getInstance().execute(new MeasureBloodPressureRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x13) {
                // 测量体温
                SingleThreadBiz.getInstance().execute(new MeasureTemperatureRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x18) {
                // 测量免疫力
                SingleThreadBiz.getInstance().execute(new MeasureImmunityRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x20) {
                // 整点测量计步、卡路里、心率、血氧、血压
                SingleThreadBiz.getInstance().execute(new CommonMeasureRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x21) {
                // 整点测量体温、免疫力
                SingleThreadBiz.getInstance().execute(new MeasureTemperatureImmunityRunnable(mac, srcBytes, integers));
            }
        } else if (functionId == 0x31) {
            // 0x31 - 单次测量
            if (integers.size() < 6) {
                // A 0x31 frame without index 5 is logged in hex and dropped.
                LogUtils.e(TAG, "0x31 data error: " + ByteUtils.bytesToHexStr(srcBytes));
                return;
            }
            // These single and real-time readings carry no date in the frame, so their handlers
            // stamp records with the phone's clock instead.
            int subFunctionId = integers.get(5);
            if (subFunctionId == 0x09) {
                // 手环手动测量心率返回来的数据
                SingleThreadBiz.getInstance().execute(new SingleHeartRateRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x0A) {
                // 实时心率
                SingleThreadBiz.getInstance().execute(new RealTimeHeartRateRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x11) {
                // 手环手动测量血氧返回来的数据
                SingleThreadBiz.getInstance().execute(new SingleBloodOxygenRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x12) {
                // 实时血氧
                SingleThreadBiz.getInstance().execute(new RealTimeBloodOxygenRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x21) {
                // 手环手动测量血压返回来的数据
                SingleThreadBiz.getInstance().execute(new SingleBloodPressureRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x22) {
                // 实时血压
                SingleThreadBiz.getInstance().execute(new RealTimeBloodPressureRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x41) {
                // 手环手动测量免疫力返回来的数据
                SingleThreadBiz.getInstance().execute(new SingleImmunityRunnable(mac, srcBytes, integers));
            } else if (subFunctionId == 0x81) {
                // 手环手动测量体温返回来的数据
                SingleThreadBiz.getInstance().execute(new SingleTemperatureRunnable(mac, srcBytes, integers));
            }
        }
    }

    /**
     * 测量体温，免疫力
     */
    private static class MeasureTemperatureImmunityRunnable implements Runnable {
        /**
         * The handler fields are set once in the constructor and read only inside run. mac tags
         * every saved record.
         */
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public MeasureTemperatureImmunityRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // The year field is an offset from 2000, so 24 becomes 2024. The hour frame carries no
            // minute field, which leaves the reading values at indexes 10 to 12.
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);

            // Values above 100 are capped, so 130 is stored as 100; zero is treated as no reading
            // further down.
            int immunity = datas.get(10);
            if (immunity > 100) {
                immunity = 100;
            }

            int temperatureInt = datas.get(11);
            int temperatureDecimal = datas.get(12);
            LogUtils.i(TAG, "整点测量体温、免疫力:" +
                    "    免疫力:" + immunity +
                    "    体温整数:" + temperatureInt +
                    "    体温小数:" + temperatureDecimal +
                    "    " + year + "-" + month + "-" + day + " " + hours);

            // The record is pinned to the start of the reported hour: year 2024, month 3, day 5,
            // hour 9 format to 2024-03-05 09:00 before parsing.
            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:00",
                    year, month, day, hours), "yyyy-MM-dd HH:mm").getTime();

            // The decimal part is joined as text, not scaled: 36 and 5 give 36.5, and 36 and 12
            // give 36.12.
            float temperature = Float.valueOf(String.format("%s.%s", temperatureInt, temperatureDecimal));
            // 正常体温控制在36.5
            if (temperature >= 50) {
                // A reading of 50 or more is replaced with 36.5 and then saved, not discarded.
                temperature = 36.5f;
            }
            // 保存体温
            if (temperature != 0) {
                // The millisecond timestamp is divided by 1000 because HealthData records are
                // stamped in seconds; temperature and immunity are saved as two separate records.
                HealthData aData = HealthData.Companion.create(10007, timestamp / 1000, mac, temperature);
                HiDataManager.INSTANCE.saveData(aData);
            }
            // 保存免疫力
            if (immunity != 0) {
                HealthData immunityData = HealthData.Companion.create(10009, timestamp / 1000, mac, immunity);
                HiDataManager.INSTANCE.saveData(immunityData);
            }

            // Called once per frame of this kind, whether or not any value was saved.
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 整点测量计步、卡路里、心率、血氧、血压
     */
    private static class CommonMeasureRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public CommonMeasureRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Layout after the hour field at index 9: steps at 10 to 12, calories at 13 to 15,
            // then heart rate, blood oxygen, systolic and diastolic at 16 to 19.
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);

            // Three bytes are combined most significant first: 0x01, 0x02, 0x03 give 65536 + 512 +
            // 3 = 66051.
            int step = (datas.get(10) << 16) + (datas.get(11) << 8) + datas.get(12);
            int kacl = (datas.get(13) << 16) + (datas.get(14) << 8) + datas.get(15);
            int heartRateVal = datas.get(16);

            int bloodOxygenVal = datas.get(17);

            int systolicPressureVal = datas.get(18);
            int diastolicPressureVal = datas.get(19);

            // Stress is derived from heart rate alone. Above 139 gives 99 and below 40 gives 0; 40
            // to 79 subtracts 30 and 80 to 139 subtracts 40. So 70 gives 40, 79 gives 49, 80 gives
            // 40 and 100 gives 60.
            int pressure = 0;

            if (heartRateVal > 139) {
                pressure = 99;
            } else if (heartRateVal < 40) {
                pressure = 0;
            } else if (heartRateVal <= 79) {
                pressure = heartRateVal - 30;
            } else {
                pressure = heartRateVal - 40;
            }

            LogUtils.i(TAG, "整点测量计步、卡路里、心率、血氧、血压:" +
                    "    步数:" + step +
                    "    卡路里:" + kacl +
                    "    心率:" + heartRateVal +
                    "    血氧:" + bloodOxygenVal +
                    "     收缩压" + systolicPressureVal + "舒张压" + diastolicPressureVal +
                    "    压力：" + pressure +
                    "     " + year + "-" + month + "-" + day + " " + hours);

            // Locale.ENGLISH keeps the digits ASCII so the fixed pattern can parse them on any
            // device locale.
            long timestamp = DateUtil.String2Data(String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:00",
                    year, month, day, hours), "yyyy-MM-dd HH:mm").getTime();

            // Collects the regular hourly records so they are written in one saveData call. Alert
            // records and blood sugar are saved on their own, right away.
            List<HealthData> aDatas = new ArrayList<>();

            // 符合条件才保存
            if (step > 0) {
                // 小时的数据是保存到上个小时的
                long stepTime = timestamp - 60 * 60 * 1000L;
                // The device is looked up up to three times to get its name; a missing device or a
                // null name gives an empty string. The step record uses stepTime, one hour before
                // the frame's hour, so a frame for 10:00 saves steps at 09:00.
                HealthData mStepData = HealthData.Companion.createStep(10000, stepTime / 1000, mac,
                        (DeviceDao.getDevice(mac) == null || DeviceDao.getDevice(mac).getName() == null) ? "" : DeviceDao.getDevice(mac).getName(), step, kacl);
                aDatas.add(mStepData);
            }

            // Only a positive heart rate adds the record, checks the resting-rate alerts and
            // triggers the blood-sugar estimate; the other readings do not start either one.
            if (heartRateVal > 0) {
                HealthData aData = HealthData.Companion.create(10001, timestamp / 1000, mac, heartRateVal);
                aDatas.add(aData);

                //安静心率提示通知
                DeviceSettingModel deviceSetting = DeviceSettingDao.getDeviceSettingModel(mac);
                // Alerts apply only when the control is exactly 1. A threshold of zero or less
                // disables its side. The maximum is inclusive and the minimum exclusive: with max
                // 100 and min 50, 100 saves 10013, 49 saves 10012, and 50 saves neither.
                if (deviceSetting.getRestingHrNotificationControl() == 1) {
                    int maxVal = deviceSetting.getRestingHrNotificationMaxVal();
                    int minVal = deviceSetting.getRestingHrNotificationMinVal();
                    if (maxVal > 0 && heartRateVal >= maxVal) {
                        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10013, timestamp / 1000, mac, heartRateVal));
                    }
                    if (minVal > 0 && heartRateVal < minVal) {
                        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10012, timestamp / 1000, mac, heartRateVal));
                    }
                }

                //推算血糖
                inertBs(timestamp / 1000, mac);
            }

            // A blood-oxygen value of zero means no reading, so nothing is added.
            if (bloodOxygenVal > 0) {
                HealthData aData = HealthData.Companion.create(10003, timestamp / 1000, mac, bloodOxygenVal);
                aDatas.add(aData);
            }

            // Both pressures must be positive. createBP takes diastolic before systolic, the
            // reverse of the frame order.
            if (systolicPressureVal > 0 && diastolicPressureVal > 0) {
                HealthData aData = HealthData.Companion.createBP(10002, timestamp / 1000, mac, diastolicPressureVal, systolicPressureVal, 0);
                aDatas.add(aData);
            }
            // A heart rate of zero gives a pressure of zero through the under-40 branch, so no
            // stress record is added then.
            if (pressure > 0) {
                HealthData aData = HealthData.Companion.create(10006, timestamp / 1000, mac, pressure);
                aDatas.add(aData);
            }

            // Skips the save when every reading was zero, so an all-empty hour writes nothing to
            // the batch store.
            if (aDatas.size() > 0) {
                HiDataManager.INSTANCE.saveData(aDatas);
            }

            // Runs even when nothing was saved, as in the other handlers of the 0x51 group.
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 测量免疫力
     */
    private static class MeasureImmunityRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public MeasureImmunityRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // This manual-measure layout adds a minute field at index 10, which shifts the reading
            // to index 11.
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            int minutes;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);
            minutes = datas.get(10);

            // Unlike the hourly frames, the record keeps the reported minute: hour 9 and minute 7
            // give 09:07.
            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hours, minutes), "yyyy-MM-dd HH:mm").getTime();

            // Capped at 100 in the same way as in the hourly frame, before the zero check.
            int immunity = datas.get(11);
            if (immunity > 100) {
                immunity = 100;
            }

            LogUtils.i(TAG, "免疫力 - 用户在手环点击测量返回来的数据:" + immunity +
                    "    " + year + "-" + month + "-" + day + " " + hours + ":" + minutes);
            // A zero value is logged but not saved; setWake still runs.
            if (immunity != 0) {
                HealthData immunityData = HealthData.Companion.create(10009, timestamp / 1000, mac, immunity);
                HiDataManager.INSTANCE.saveData(immunityData);
            }
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 测量体温
     */
    private static class MeasureTemperatureRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public MeasureTemperatureRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            int minutes;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);
            // Date and minute are read as in the other manual measures; the integer and decimal
            // parts of the temperature follow at 11 and 12.
            minutes = datas.get(10);

            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hours, minutes), "yyyy-MM-dd HH:mm").getTime();

            int temperatureInt = datas.get(11);
            int temperatureDecimal = datas.get(12);

            LogUtils.i(TAG, "体温 - 用户在手环点击测量返回来的数据:" +
                    "体温整数" + temperatureInt +
                    "体温小数" + temperatureDecimal +
                    "    " + year + "-" + month + "-" + day + " " + hours + ":" + minutes);

            // Joined as text in the same way as in the hourly frame, so 37 and 2 give 37.2; values
            // of 50 or more become 36.5 before the zero check.
            float temperature = Float.valueOf(String.format("%s.%s", temperatureInt, temperatureDecimal));
            // 正常体温控制在36.5
            if (temperature >= 50) {
                temperature = 36.5f;
            }
            // An input of 0 and 0 gives 0.0, which is skipped.
            if (temperature != 0) {
                HealthData aData = HealthData.Companion.create(10007, timestamp / 1000, mac, temperature);
                HiDataManager.INSTANCE.saveData(aData);
            }
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 测量血压
     */
    private static class MeasureBloodPressureRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public MeasureBloodPressureRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            int minutes;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);
            minutes = datas.get(10);

            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hours, minutes), "yyyy-MM-dd HH:mm").getTime();

            // Systolic comes first in the frame at index 11. The values are swapped into
            // createBP's diastolic-first argument order below.
            int systolicPressureVal = datas.get(11);
            int diastolicPressureVal = datas.get(12);

            LogUtils.i(TAG, "血压 - 用户在手环点击测量返回来的数据:" +
                    "收缩压" + systolicPressureVal + "舒张压" + diastolicPressureVal +
                    "    " + year + "-" + month + "-" + day + " " + hours + ":" + minutes);


            // A single zero in either pressure drops the whole reading.
            if (systolicPressureVal != 0 && diastolicPressureVal != 0) {
                HealthData aData = HealthData.Companion.createBP(10002, timestamp / 1000, mac, diastolicPressureVal, systolicPressureVal, 0);
                HiDataManager.INSTANCE.saveData(aData);
            }
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 测量血氧
     */
    private static class MeasureBloodOxygenRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public MeasureBloodOxygenRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            int minutes;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);
            minutes = datas.get(10);

            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hours, minutes), "yyyy-MM-dd HH:mm").getTime();

            // Blood oxygen is one byte at index 11; zero means no reading and is not saved.
            int bloodOxygen = datas.get(11);

            LogUtils.i(TAG, "血氧 - 用户在手环点击测量返回来的数据:" + bloodOxygen +
                    "    " + year + "-" + month + "-" + day + " " + hours + ":" + minutes);

            if (bloodOxygen != 0) {
                HealthData aData = HealthData.Companion.create(10003, timestamp / 1000, mac, bloodOxygen);
                HiDataManager.INSTANCE.saveData(aData);
            }
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 测量心率
     */
    private static class MeasureHeartRateRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public MeasureHeartRateRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            int minutes;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);
            minutes = datas.get(10);

            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hours, minutes), "yyyy-MM-dd HH:mm").getTime();

            // Heart rate is one byte at index 11, stamped with the frame's own date and minute.
            int heartRate = datas.get(11);
            LogUtils.i(TAG, "心率 - 用户在手环点击测量返回来的数据:" + heartRate +
                    "    " + year + "-" + month + "-" + day + " " + hours + ":" + minutes);

            // The record is saved first, then the resting-rate alert checks run with the same time
            // and value.
            if (heartRate != 0) {
                HealthData healthData = HealthData.Companion.create(10001, timestamp / 1000, mac, heartRate);
                HiDataManager.INSTANCE.saveData(healthData);

                //安静心率提示通知
                DeviceSettingModel deviceSetting = DeviceSettingDao.getDeviceSettingModel(mac);
                // Same rule as in the hourly handler: control 1 enables it, a threshold of zero or
                // less disables its side, the maximum is inclusive and the minimum exclusive.
                if (deviceSetting.getRestingHrNotificationControl() == 1) {
                    int maxVal = deviceSetting.getRestingHrNotificationMaxVal();
                    int minVal = deviceSetting.getRestingHrNotificationMinVal();
                    if (maxVal > 0 && heartRate >= maxVal) {
                        //提醒推送
                        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10013, timestamp / 1000, mac, heartRate));
                    }
                    if (minVal > 0 && heartRate < minVal) {
                        //提醒推送
                        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10012, timestamp / 1000, mac, heartRate));
                    }
                }
            }

            // Runs after both the zero and non-zero heart-rate cases.
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 获取当前记录的活动量
     */
    private static class CurrentDataRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public CurrentDataRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Indexes 6 to 15 are required; index 16 is optional and is only logged.
            if (datas.size() < 16) {
                return;
            }
            // Formatting the current time with a literal ":00" and parsing it back drops the
            // minutes: 14:37 becomes 14:00. These steps are not shifted back an hour, unlike the
            // hourly frame.
            long timestamp = DateUtil.String2Data(DateUtil.toString(new Date(), "yyyy-MM-dd HH:00"), "yyyy-MM-dd HH:00")
                    .getTime();

            // Steps and calories use the same three-byte layout as the hourly frame, starting at
            // index 6.
            int step = (datas.get(6) << 16) + (datas.get(7) << 8) + datas.get(8);
            int kaclVal = (datas.get(9) << 16) + (datas.get(10) << 8) + datas.get(11);

            // Each sleep pair is hours then minutes, converted to milliseconds: 2 and 30 give 150
            // minutes, or 9,000,000 ms. The sleep values are only logged here.
            long shallowSleepTime = (datas.get(12) * 60 + datas.get(13)) * 60 * 1000;
            long deepSleepTime = (datas.get(14) * 60 + datas.get(15)) * 60 * 1000;

            LogUtils.i(TAG, "当前计步、卡路里、睡眠值:" +
                    "    step = " + step +
                    "    kacl = " + kaclVal +
                    "    shallowSleep = " + shallowSleepTime +
                    "    deepSleep = " + deepSleepTime +
                    "    sleepTime = " + (shallowSleepTime + deepSleepTime) +
                    "    soberCount = " + (datas.size() > 16 ? datas.get(16) : "-"));

            // The device name is resolved the same way as for hourly steps, with an empty string
            // for an unknown device or a null name.
            if (step > 0) {
                HealthData psData = HealthData.Companion.createStep(10000, timestamp / 1000, mac,
                        (DeviceDao.getDevice(mac) == null || DeviceDao.getDevice(mac).getName() == null) ? "" : DeviceDao.getDevice(mac).getName(), step, kaclVal);
                HiDataManager.INSTANCE.saveData(psData);
            }
            // Reported even when step is zero, so this call sees every current-activity frame.
            IntegralTaskBiz.integralTaskDone(7, step, 1);

            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 手环手动测量心率返回来的数据
     */
    private static class SingleHeartRateRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public SingleHeartRateRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Needs index 6; shorter frames are dropped before logging.
            if (datas.size() < 7) {
                return;
            }
            int heartRateValue = datas.get(6);
            LogUtils.i(TAG, "心率 - 单次:" + heartRateValue);

            // 心率为0不保存
            if (heartRateValue == 0) {
                return;
            }

            // Truncates the current time to the minute by formatting and parsing: 14:37:52 becomes
            // 14:37:00. The record is stamped in seconds after that.
            long timestamp = DateUtil.String2Data(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    , "yyyy-MM-dd HH:mm").getTime();
            // Logs the truncated stamp next to the raw clock so the dropped seconds can be seen.
            LogUtils.i(TAG, "保存的时间戳:" + timestamp + "当前时间戳:" + System.currentTimeMillis());
            HealthData aData = HealthData.Companion.create(10001, timestamp / 1000, mac, heartRateValue);
            HiDataManager.INSTANCE.saveData(aData);

            //安静心率提示通知
            DeviceSettingModel deviceSetting = DeviceSettingDao.getDeviceSettingModel(mac);
            // Same rule as the other heart-rate handlers. Unlike the 0x51 handlers, this class
            // does not call setWake.
            if (deviceSetting.getRestingHrNotificationControl() == 1) {
                int maxVal = deviceSetting.getRestingHrNotificationMaxVal();
                int minVal = deviceSetting.getRestingHrNotificationMinVal();
                if (maxVal > 0 && heartRateValue >= maxVal) {
                    //提醒推送
                    HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10013, timestamp / 1000, mac, heartRateValue));
                }
                if (minVal > 0 && heartRateValue < minVal) {
                    //提醒推送
                    HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10012, timestamp / 1000, mac, heartRateValue));
                }
            }
        }
    }

    /**
     * 手环手动测量血氧返回来的数据
     */
    private static class SingleBloodOxygenRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public SingleBloodOxygenRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Needs index 6; shorter frames are dropped.
            if (datas.size() < 7) {
                return;
            }
            int bloodOxygen = datas.get(6);
            LogUtils.i(TAG, "血氧 - 单次:" + bloodOxygen);

            // Zero is checked after logging, so empty readings still show up in the log.
            if (bloodOxygen == 0) {
                return;
            }

            long timestamp = DateUtil.String2Data(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    , "yyyy-MM-dd HH:mm").getTime();
            HealthData aData = HealthData.Companion.create(10003, timestamp / 1000, mac, bloodOxygen);
            HiDataManager.INSTANCE.saveData(aData);
        }
    }

    /**
     * 手环手动测量血压返回来的数据
     */
    private static class SingleBloodPressureRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public SingleBloodPressureRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Needs indexes 6 and 7 for the two pressures.
            if (datas.size() < 8) {
                return;
            }
            int systolicPressureValue = datas.get(6);
            int diastolicPressureValue = datas.get(7);
            LogUtils.i(TAG, "血压 - 单次" +
                    "    systolicPressure = " + systolicPressureValue +
                    "    diastolicPressure = " + diastolicPressureValue);

            if (systolicPressureValue == 0 || diastolicPressureValue == 0) {
                return;
            }

            // Stamped with the current minute, as in the other single measurements.
            long timestamp = DateUtil.String2Data(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    , "yyyy-MM-dd HH:mm").getTime();
            // The frame gives systolic first and createBP takes diastolic first, so the arguments
            // are swapped.
            HealthData aData = HealthData.Companion
                    .createBP(10002, timestamp / 1000, mac, diastolicPressureValue, systolicPressureValue, 0);
            HiDataManager.INSTANCE.saveData(aData);
        }
    }

    /**
     * 手环手动测量免疫力返回来的数据
     */
    private static class SingleImmunityRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public SingleImmunityRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Capped to 100 before the zero check, as in the other immunity handlers.
            int immunity = datas.get(6);
            LogUtils.i(TAG, "免疫力 - 单次:" + immunity);

            if (immunity > 100) {
                immunity = 100;
            }

            // 免疫力为0不保存
            if (immunity == 0) {
                return;
            }

            // Only a non-zero value reaches this point; it is stamped with the current minute.
            long timestamp = DateUtil.String2Data(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    , "yyyy-MM-dd HH:mm").getTime();
            HealthData aData = HealthData.Companion.create(10009, timestamp / 1000, mac, immunity);
            HiDataManager.INSTANCE.saveData(aData);
        }
    }

    /**
     * 手环手动测量体温返回来的数据
     */
    private static class SingleTemperatureRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public SingleTemperatureRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Same text join as the other temperature handlers: 36 and 8 give 36.8, and 50 or more
            // becomes 36.5.
            int temperature1 = datas.get(6);
            int temperature2 = datas.get(7);
            LogUtils.i(TAG, "体温 - 单次" +
                    "    temp1 = " + temperature1 +
                    "    temp2 = " + temperature2);

            float temperature = Float.valueOf(String.format("%s.%s", temperature1, temperature2));
            if (temperature >= 50) {
                temperature = 36.5f;
            }

            // 0 and 0 parse to 0.0 and are not saved.
            if (temperature == 0) {
                return;
            }

            long timestamp = DateUtil.String2Data(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    , "yyyy-MM-dd HH:mm").getTime();
            HealthData aData = HealthData.Companion.create(10007, timestamp / 1000, mac, temperature);
            HiDataManager.INSTANCE.saveData(aData);
        }
    }

    /**
     * 实时心率
     */
    private static class RealTimeHeartRateRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public RealTimeHeartRateRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Zero is skipped before the log, so empty real-time frames leave no trace.
            int heartRateValue = datas.get(6);
            // 心率为0不保存
            if (heartRateValue == 0) {
                return;
            }
            LogUtils.i(TAG, "心率 - 实时:" + heartRateValue);

            // Stamped with the exact current second. It is not truncated to the minute, so a
            // stream of readings produces a separate record for each second.
            HealthData healthData = HealthData.Companion.create(10001, System.currentTimeMillis() / 1000, mac, heartRateValue);
            HiDataManager.INSTANCE.saveData(healthData);

            // 心率预警值提示通知
            HealthWarningListener.INSTANCE.checkWarningListener(healthData);
            // 连测心率弹出通知
            EventBus.getDefault().post(new RealTimeEvent("实时心率", heartRateValue));
        }
    }

    /**
     * 实时血氧
     */
    private static class RealTimeBloodOxygenRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public RealTimeBloodOxygenRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Stamped with the exact current second, like real-time heart rate, but with no
            // warning check or event.
            int bloodOxygenValue = datas.get(6);
            LogUtils.i(TAG, "血氧 - 实时:" + bloodOxygenValue);
            // 血氧为0不保存
            if (bloodOxygenValue == 0) {
                return;
            }

            HealthData aData = HealthData.Companion.create(10003, System.currentTimeMillis() / 1000, mac, bloodOxygenValue);
            HiDataManager.INSTANCE.saveData(aData);
        }
    }

    /**
     * 实时血压
     */
    private static class RealTimeBloodPressureRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public RealTimeBloodPressureRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Systolic at index 6 and diastolic at index 7; if either one is zero the frame is
            // dropped.
            int systolicPressureValue = datas.get(6);
            int diastolicPressureValue = datas.get(7);
            LogUtils.i(TAG, "血压 - 实时" +
                    "    systolicPressure = " + systolicPressureValue +
                    "    diastolicPressure = " + diastolicPressureValue);

            if (systolicPressureValue == 0 || diastolicPressureValue == 0) {
                return;
            }

            // Exact current second, with the arguments in createBP's diastolic-first order.
            HealthData aData = HealthData.Companion
                    .createBP(10002, System.currentTimeMillis() / 1000, mac, diastolicPressureValue, systolicPressureValue, 0);
            HiDataManager.INSTANCE.saveData(aData);
        }
    }

    /**
     * 一键测量返回来的数据
     */
    private static class OnceKeyMeasureRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public OnceKeyMeasureRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // Needs indexes 6 to 9: heart rate, blood oxygen, systolic, diastolic.
            if (datas.size() < 10) {
                LogUtils.i(TAG, "一键测量:   data error");
                return;
            }
            int heartRateValue = datas.get(6);
            int bloodOxygenValue = datas.get(7);
            int systolicPressureValue = datas.get(8);
            int diastolicPressureValue = datas.get(9);

            LogUtils.i(TAG, "一键测量:" +
                    "    heartRate = " + heartRateValue +
                    "    bloodOxygen = " + bloodOxygenValue +
                    "    systolicPressure = " + systolicPressureValue +
                    "    diastolicPressure = " + diastolicPressureValue);

            // One stamp, truncated to the minute, is shared by every record from the frame, so the
            // readings stay aligned in time.
            long timestamp = DateUtil.String2Data(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    , "yyyy-MM-dd HH:mm").getTime();

            // Each reading is checked and saved on its own, so a frame can store some values and
            // skip others.
            if (heartRateValue != 0) {
                HealthData healthData = HealthData.Companion.create(
                        10001, timestamp / 1000, mac, heartRateValue);
                HiDataManager.INSTANCE.saveData(healthData);

                DeviceSettingModel deviceSetting = DeviceSettingDao.getDeviceSettingModel(mac);
                // Same resting-rate alert rule as the other heart-rate handlers.
                if (deviceSetting.getRestingHrNotificationControl() == 1) {
                    int maxVal = deviceSetting.getRestingHrNotificationMaxVal();
                    int minVal = deviceSetting.getRestingHrNotificationMinVal();
                    if (maxVal > 0 && heartRateValue >= maxVal) {
                        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10013, timestamp / 1000, mac, heartRateValue));
                    }
                    if (minVal > 0 && heartRateValue < minVal) {
                        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(10012, timestamp / 1000, mac, heartRateValue));
                    }
                }
            }
            if (bloodOxygenValue != 0) {
                HealthData bloodOxygenData = HealthData.Companion.create(
                        10003, timestamp / 1000, mac, bloodOxygenValue);
                HiDataManager.INSTANCE.saveData(bloodOxygenData);
            }
            // Needs both pressures to be non-zero; the arguments are swapped into diastolic-first
            // order.
            if (systolicPressureValue != 0 && diastolicPressureValue != 0) {
                HealthData bloodPressureData = HealthData.Companion.createBP(
                        10002, timestamp / 1000, mac, diastolicPressureValue, systolicPressureValue, 0);
                HiDataManager.INSTANCE.saveData(bloodPressureData);
            }
        }
    }

    /**
     * 睡眠时间记录
     */
    private static class SleepRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public SleepRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // The date fields at indexes 6 to 10 match the manual-measure layout; sleep type
            // follows at 11.
            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            int minutes;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);
            minutes = datas.get(10);

            int sleepType = datas.get(11);
            // Duration is read as two raw bytes from srcBytes at position 12, the same position as
            // index 12 in datas, and is kept as a signed short.
            short sleepTime = BleUtil.byte2Short(BleUtil.subBytes(bytes, 12, 2));

            LogUtils.i(TAG, "睡眠时间记录：sleepType:" +
                    sleepType +
                    "  sleepDuration:" +
                    sleepTime +
                    "    " + year + "-" + month + "-" + day + " " + hours + ":" + minutes);

            // The record is stamped at the reported start minute, not at the time the frame
            // arrived.
            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hours, minutes), "yyyy-MM-dd HH:mm").getTime();

            // 只存正常时间，不存异常时间
            if (sleepTime > 0 && sleepTime < 720) {
                // Only durations from 1 to 719 are stored. A missing device returns before
                // setWake, unlike an out-of-range duration, which still reaches it.
                DeviceModel device = DeviceDao.getDevice(mac);
                if (device == null) {
                    return;
                }
                HealthData aData = HealthData.Companion.createSleep(10005,
                        timestamp / 1000, mac, device.getName(), sleepType, sleepTime);
                HiDataManager.INSTANCE.saveData(aData);
            }
            TimeOutBiz.getInstance().setWake();
        }
    }

    /**
     * 0xB7 - 3.0的运动模式数据
     */
    private static class SportModelRunnable implements Runnable {
        private final String mac;
        private final byte[] bytes;
        private final List<Integer> datas;

        public SportModelRunnable(String mac, byte[] bytes, List<Integer> datas) {
            this.mac = mac;
            this.bytes = bytes;
            this.datas = datas;
        }

        @Override
        public void run() {
            // The sport type sits at index 5, the slot that other frames use for a sub-function
            // id.
            int sportType = datas.get(5);

            int year = datas.get(6) + 2000;
            int month;
            int day;
            int hours;
            int minutes;
            if (year > currYear) {
                year = currYear;
            }
            month = datas.get(7);
            day = datas.get(8);
            hours = datas.get(9);
            minutes = datas.get(10);

            long timestamp = DateUtil.String2Data(String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hours, minutes), "yyyy-MM-dd HH:mm").getTime();

            // Duration, steps and calories are each two raw bytes at 11, 13 and 15, read as signed
            // shorts.
            short duration = BleUtil.byte2Short(BleUtil.subBytes(bytes, 11, 2));

            short stepValue = BleUtil.byte2Short(BleUtil.subBytes(bytes, 13, 2));

            short kcalValue = BleUtil.byte2Short(BleUtil.subBytes(bytes, 15, 2));

            // Two single-byte fields are weighted by 1000 and 10: 3 and 25 give 3250.
            int distanceValue = datas.get(17) * 1000 + datas.get(18) * 10;

            SportData mData = new SportData(mac, sportType, timestamp / 1000, duration, stepValue, kcalValue, distanceValue);
            LogUtils.i(TAG, "运动模式3.0" +
                    "    type = " + sportType +
                    "    timestamp = " + timestamp +
                    "    duration = " + duration +
                    "    step = " + stepValue +
                    "    kcal = " + kcalValue +
                    "    distance = " + distanceValue);
            // Saved on every 0xB7 frame with no zero check and no setWake.
            HiDataManager.INSTANCE.saveSportData(mData);
        }
    }

    /**
     * 实时体温(连续)
     *
     * @param datas 数据集合
     */
    private static void realTimeTemperature(List<Integer> datas) {
        // Runs on the caller's thread, unlike the queued handlers. It only posts an event and
        // never saves. It reads indexes 6 and 7 and ignores frames without both.
        if (datas.size() < 8) {
            return;
        }
        int temperature1 = datas.get(6);
        int temperature2 = datas.get(7);
        // Locale.ENGLISH keeps the joined text in digit-dot form, so 36 and 9 parse to 36.9; 50 or
        // more becomes 36.5.
        float temperature = Float.parseFloat
                (String.format(Locale.ENGLISH, "%s.%s", temperature1, temperature2));
        if (temperature >= 50) {
            temperature = 36.5f;
        }
        LogUtils.i(TAG, "体温 - 连续" +
                "    temp1 = " + temperature1 +
                "    temp2 = " + temperature2);

        // An input of 0 and 0 posts nothing; no record is saved in either case.
        if (temperature == 0) {
            return;
        }

        //发送给UI通知实时体温
        EventBus.getDefault().post(new RealTimeEvent("连续体温", temperature));
    }


    /**
     * Nothing to prepare on mount; the analyzer keeps no state tied to the service.
     */
    @Override
    public void onMount(Service pushService) {

    }


    //按时段在范围内随机生成血糖值并保存
    private static void inertBs(long time, String mac) {
        // time is in seconds. The estimate depends on one stored record of type 10004 under the
        // mac "Phone". The new value is saved under the band's own mac, asynchronously, when the
        // query returns.
        LogUtils.i(TAG, "inertBs start time: " + time);

        // The hour of the reading in the device's time zone decides both the upper bound and
        // whether the last value is reused.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000L);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Asks for at most one type-10004 record from epoch 0 up to now. The callback treats that
        // record as the previous reading.
        HiDataManager.INSTANCE.queryData(new HealthConfig.Builder(10004)
                .setStartTime(0L)
                .setEndTime(System.currentTimeMillis() / 1000)
                .setLimit(1)
                .setMac("Phone").build(), new BaseCallback<List<HealthData>>() {
            @Override
            public void callback(int code, List<HealthData> list) {
                double max;
                double min;
                // Upper bound 10.0 for hours 9 and 10, 13 to 15 and 19 to 23; 7.0 for 0 to 8, 11
                // to 12 and 16 to 18. For example, hour 14 gives 10.0 and hour 17 gives 7.0.
                if (hour > 8 && (hour < 11 || hour > 12) && (hour < 16 || hour > 18)) {
                    max = 10.0;
                } else {
                    max = 7.0;
                }

                // The previous value is reused only on the same day, in a later hour that does not
                // pass the end of that value's block. A value of 6.2 at 09:xx with the current
                // hour 10 gives 5.7 to 6.7; hour 11 falls back to a minimum of 4.4.
                if (CollectionUtils.isNotEmpty(list)) {
                    HealthData healthData = list.get(0);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(healthData.getTime() * 1000L);
                    int lastValueHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int valueRangeMax = getRangeMax(lastValueHour);
                    if (DateUtil.isSameDay((int) time, (int) healthData.getTime()) && hour > lastValueHour && hour <= valueRangeMax) {
                        LogUtils.i(TAG, "inertBs in time range");
                        min = healthData.getValueF() - 0.5;
                        max = healthData.getValueF() + 0.5;
                    } else {
                        // Falling back keeps the hour-based maximum chosen above, so the range is
                        // 4.4 to 7.0 or 4.4 to 10.0.
                        min = 4.4;
                    }
                } else {
                    min = 4.4;
                }


                LogUtils.i(TAG, "inertBs max: " + max, "  min: " + min);
                // Math.random is in [0, 1), so the value lies in [min, max) before rounding to one
                // decimal: min 4.4, max 7.0 and random 0.5 give 5.7.
                double random = Math.random();
                float bsValue = NumberUtils.formatNumber(random * (max - min) + min, 1);
                LogUtils.i(TAG, "inertBs value: " + bsValue);
                // Stored at the same seconds timestamp as the heart-rate record that triggered the
                // estimate.
                HealthData aData = HealthData.Companion.create(10004, time, mac, bsValue);
                HiDataManager.INSTANCE.saveData(aData);

            }
        });

    }

    /**
     * Returns the last hour of the block containing currHour: 0 to 8 gives 8, 9 to 10 gives 10, 11
     * to 12 gives 12, 13 to 15 gives 15, 16 to 18 gives 18, and 19 to 21 gives 21. Hours 22 and
     * 23, and any value outside 0 to 21, give 24.
     */
    private static int getRangeMax(int currHour) {
        if (currHour >= 0 && currHour <= 8) {
            return 8;
        }

        if (currHour >= 9 && currHour <= 10) {
            return 10;
        }

        if (currHour >= 11 && currHour <= 12) {
            return 12;
        }

        if (currHour >= 13 && currHour <= 15) {
            return 15;
        }

        if (currHour >= 16 && currHour <= 18) {
            return 18;
        }

        if (currHour >= 19 && currHour <= 21) {
            return 21;
        }

        return 24;
    }
}
