/*
 * Answers the watch's requests for friend data by fetching that data through FriendHomeManager and
 * sending it back as BLE orders. A reply starting with 0xc3 resends a check for the friend index
 * held by FriendImagePushBiz. Subcommand 0xc1 at entry 4 queues a FriendRunnable on
 * SingleThreadBiz. The runnable looks up the friend list and fetches the chosen friend's full
 * data. In sendData it compares the name checksum and update time the watch reported against that
 * data. When either differs it sends the name, date, address and location; when the time differs
 * it also sends health figures. Finally it hands the friend to FriendImagePushBiz.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;
import android.text.TextUtils;

import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.base.BaseCallback;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.friend.FriendHomeBean;
import com.prinorix.common.network.entity.friend.FriendUserAllDataBean;
import com.prinorix.common.network.entity.health.HealthUserCalculateDataBean;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.temp.SingleThreadBiz;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.ble.BleOrderModel;
import com.prinorix.commponent.module.device.DeviceManagerService;
import com.prinorix.commponent.module.friends.FriendHomeManager;
import com.prinorix.commponent.module.friends.OtherTool;
import com.prinorix.module.device.R;
import com.prinorix.module.device.work.friends.FriendImagePushBiz;

import java.util.Calendar;
import java.util.List;

public class FriendsAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "FriendsAnalyzer";

    /**
     * Taken from ServiceManager when the analyzer is created rather than in onMount, and shared
     * with every queued FriendRunnable.
     */
    private final DeviceManagerService mService = ServiceManager.getDeviceService();

    @Override
    public void onMount(Service service) {

    }

    @Override
    public void analyzeOrder(String mac, byte[] byteNum, List<Integer> receiveListInt) {
        // Entry 0 is read before any size check. This branch sends verifyFriendInfo with flag 1
        // for the index returned by FriendImagePushBiz.getCurrentFriendIndex.
        if (receiveListInt.get(0) == 0xc3) {
            BleOrderModel sortIndexData = BleOrderManager.getWatchService().verifyFriendInfo(FriendImagePushBiz.getInstance().getCurrentFriendIndex(), 1);
            mService.sendData(sortIndexData);
            return;
        }
        if (receiveListInt.size() < 5) {
            return;
        }
        int subcmd = receiveListInt.get(4);
        if (subcmd == 0xc1) {
            // The runnable keeps this list itself, not a copy, and later reads entries 6 and 9 to
            // 15 from it.
            SingleThreadBiz.getInstance().execute(new FriendRunnable(receiveListInt, mService));
        }
    }

    private static class FriendRunnable implements Runnable {
        /**
         * Entry 6 of this list is the friend index, entries 9 and 10 the name checksum, and
         * entries 11 to 15 the watch's last update date and time.
         */
        private final List<Integer> datas;
        private final DeviceManagerService mService;

        public FriendRunnable(List<Integer> datas, DeviceManagerService mService) {
            this.datas = datas;
            this.mService = mService;
        }

        @Override
        public void run() {

            // The watch's index is offset by one into the server list. Index 2 selects userInfos
            // entry 3, so the list needs at least four entries; an index past the end replies with
            // flag 2.
            final int friendIndex = datas.get(6);
            FriendHomeManager.Companion.getInstance().getFriendHomeBean(new BaseCallback<FriendHomeBean>() {
                @Override
                public void callback(int index, FriendHomeBean data) {
                    // A null or empty friend list answers the watch with flag 2 for the requested
                    // index.
                    if (data == null || data.getUserInfos() == null || data.getUserInfos().size() <= 0) {
                        BleOrderModel sortIndexData = BleOrderManager.getWatchService().verifyFriendInfo(friendIndex, 2);
                        mService.sendData(sortIndexData);
                    } else {
                        if (friendIndex + 1 < data.getUserInfos().size()) {
                            FriendHomeBean.FriendUserInfo userInfo = data.getUserInfos().get(friendIndex + 1);
                            FriendHomeManager.Companion.getInstance().getFriendUserAllData(userInfo, new BaseCallback<FriendUserAllDataBean>() {
                                @Override
                                public void callback(int index, FriendUserAllDataBean data) {
                                    // A null result makes sendData do nothing, so the watch gets
                                    // no reply for this index.
                                    sendData(friendIndex, data);
                                }
                            });
                        } else {
                            BleOrderModel sortIndexData = BleOrderManager.getWatchService().verifyFriendInfo(friendIndex, 2);
                            mService.sendData(sortIndexData);
                        }
                    }
                }
            });


        }

        private void sendData(int mFriendIndex, FriendUserAllDataBean friendUserAllDataBean) {
            if (friendUserAllDataBean != null) {

                // The name is cut to seven characters before both the checksum and the send, so
                // the checksum covers exactly the text that is sent.
                String friendname = "";
                if (friendUserAllDataBean.getFriendUserBasicData() == null) {
                    friendname = "";
                } else {
                    friendname = friendUserAllDataBean.getFriendUserBasicData().getUserName();
                }

                if (friendname == null || TextUtils.isEmpty(friendname)) {
                    friendname = "";
                }
                if (friendname.length() > 7) {
                    friendname = friendname.substring(0, 7);
                }
                // The name is converted to Unicode hex and then to bytes. crcTable's result over
                // those bytes is compared with the watch's big-endian value, where 0x12 and 0x34
                // give 4660.
                byte[] datasCrc = BleUtil.hexTobytes(BleUtil.toUnicode(friendname));
                //朋友姓名产生的crc校验码应为
                int nameCrc = BleUtil.crcTable(datasCrc);
                //读取手表好友姓名crc校验码
                int receiveCrc = (datas.get(9) << 8) + datas.get(10);
                //读取手表好友上次更新信息的的年
                int year = datas.get(11);
                //读取手表好友上次更新信息的的月
                int month = datas.get(12);
                //读取手表好友上次更新信息的的日
                int day = datas.get(13);
                //读取手表好友上次更新信息的的时
                int hour = datas.get(14);
                //读取手表好友上次更新信息的的分
                int min = datas.get(15);
                // The watch's time is rebuilt in the local time zone. The year is stored as an
                // offset from 2000 and the month counts from 1, while Calendar counts months from
                // 0. Seconds and milliseconds stay from the current time, which isSameTime
                // ignores.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year + 2000);
                instance.set(Calendar.MONTH, month - 1);//0-11
                instance.set(Calendar.DAY_OF_MONTH, day);
                instance.set(Calendar.HOUR_OF_DAY, hour);
                instance.set(Calendar.MINUTE, min);
                long datetime = instance.getTimeInMillis();
                //最近健康数据更新时间
                long healthTime = friendUserAllDataBean.getUserRecentlyInfoVo() == null ? 0 : friendUserAllDataBean.getUserRecentlyInfoVo().getAppTime();
                //最新地理位置
                long locationTime = (friendUserAllDataBean.getLocationVo() == null || friendUserAllDataBean.getLocationVo().getLocationTimestamp() == null) ? 0 : friendUserAllDataBean.getLocationVo().getLocationTimestamp();
                //最近更新时间
                long recentTime = healthTime >= locationTime ? healthTime : locationTime;
                // recentTime is in seconds and is the later of the health and location times. When
                // both are missing or 0, the current time is used, so the comparison is against
                // now.
                recentTime = recentTime == 0 ? System.currentTimeMillis() / 1000 : recentTime;
                // sendTime is true when the watch's time and recentTime differ in any field from
                // the year down to the minute.
                boolean sendTime = !isSameTime(datetime / 1000, recentTime);
                LogUtils.i(TAG, "nameCrc = " + nameCrc + " ; receiverCrc = " + receiveCrc + " ; isSendTime = " + sendTime);
                LogUtils.i(TAG, "receiverYear = " + year + " ; receiverMonth = " + month + " ; receiverDay=" + day + " ; receiverHour=" + hour + " ; receiverMin=" + min);
                //如果crc校验或更新时间与上次不一致则发送地址与昵称 从APP发送到设备
                if (receiveCrc != nameCrc || sendTime) {
                    // The date sent to the watch is recentTime, broken down in the local time zone
                    // by reusing the same Calendar.
                    datetime = recentTime * 1000;

                    instance.setTimeInMillis(datetime);
                    year = instance.get(Calendar.YEAR);
                    month = instance.get(Calendar.MONTH) + 1;//0-11
                    day = instance.get(Calendar.DAY_OF_MONTH);
                    hour = instance.get(Calendar.HOUR_OF_DAY);
                    min = instance.get(Calendar.MINUTE);


                    LogUtils.i(TAG, "year = " + year + " ; month = " + month + " ; day=" + day + " ; hour=" + hour + " ; min=" + min);

                    // Orders go out in a fixed sequence: verifyFriendInfo with flag 0, then the
                    // name and date, then the address with type 2 and the location with type 1.
                    BleOrderModel sortIndexData = BleOrderManager.getWatchService().verifyFriendInfo(mFriendIndex, 0);
                    mService.sendData(sortIndexData);
                    /**发送昵称、索引、日期 */
                    BleOrderModel sendFriendNameDatas = BleOrderManager.getWatchService().sendFriendNameAndDate(mFriendIndex, year, month, day, hour, min, friendname);
                    mService.sendData(sendFriendNameDatas);
                    String address = "";
                    String location = "";
                    // Address and time-ago text come from the location only when the friend's
                    // function IDs contain "67" and a location exists. Otherwise a resource string
                    // replaces the address and the location text stays empty.
                    if ((friendUserAllDataBean.getDataFunctionIds() != null && !TextUtils.isEmpty(friendUserAllDataBean.getDataFunctionIds()) ? friendUserAllDataBean.getDataFunctionIds().contains("67") : false)
                            && friendUserAllDataBean.getLocationVo() != null) {
                        address = friendUserAllDataBean.getLocationVo().getAddress();
                        location = OtherTool.INSTANCE.getAgoString(false, friendUserAllDataBean.getLocationVo());
                    } else {
                        address = BaseApplication.getContext().getString(R.string.yg_21_0914_1);
                    }
                    if (TextUtils.isEmpty(address)) {
                        address = "";
                    }
                    if (TextUtils.isEmpty(location)) {
                        location = "";
                    }
                    // Texts longer than 45 characters are cut to 44 plus an ellipsis, so the
                    // result is at most 45 characters.
                    if (address != null && address.length() > 45) {
                        address = address.substring(0, 44) + "…";
                    }
                    if (location.length() > 45) {
                        location = location.substring(0, 44) + "…";
                    }
                    byte[] datasAddress = BleUtil.hexTobytes(BleUtil.toUnicode(address));
                    byte[] datasLocation = BleUtil.hexTobytes(BleUtil.toUnicode(location));

                    final BleOrderModel data1 = BleOrderManager.getWatchService().sendFriendAddressAndLocation(datasAddress, mFriendIndex, 2);
                    mService.sendData(data1);

                    final BleOrderModel data2 = BleOrderManager.getWatchService().sendFriendAddressAndLocation(datasLocation, mFriendIndex, 1);
                    mService.sendData(data2);

                }
                // Health figures are sent only when the time differs and recent health data
                // exists, whatever the name checksum says.
                if (sendTime) {
                    // This local array shadows the datas field only inside this block. The
                    // FriendImagePushBiz call below receives the field, not this array.
                    byte[] datas = new byte[20];
                    // Bytes 0 to 4 are a fixed header, and byte 5 is the friend index.
                    datas[0] = (byte) 0xAB;
                    datas[1] = 0;
                    datas[2] = (byte) 29;
                    datas[3] = (byte) 0xff;
                    datas[4] = (byte) 0xc6;
                    datas[5] = (byte) mFriendIndex;

                    //健康推送注册时间 距离现在已过多少天 不足一天算一天
                    long aLong = friendUserAllDataBean.getFriendUserBasicData() == null || friendUserAllDataBean.getFriendUserBasicData().getAddTimestamp() == null ? 0 : friendUserAllDataBean.getFriendUserBasicData().getAddTimestamp();
                    // Counts days since the friend was added, with a started day counted as whole:
                    // 90000 seconds gives 1 + 1 = 2. A missing timestamp counts from 0. The count
                    // is split big-endian, so 300 gives 1 and 44.
                    long currentTime = System.currentTimeMillis() / 1000;
                    int differTime = (int) ((currentTime - aLong) / (24 * 3600)) + 1;
                    datas[6] = (byte) (differTime / 256);
                    datas[7] = (byte) (differTime % 256);

                    if (friendUserAllDataBean.getUserRecentlyInfoVo() != null) {
                        // checkHealthData replaces null fields with 0 so the unboxing casts below
                        // cannot throw. Each value keeps only its low 8 bits, so 300 is sent as
                        // 44.
                        HealthUserCalculateDataBean userRecentlyInfoVo = checkHealthData(friendUserAllDataBean.getUserRecentlyInfoVo());

                        datas[8] = (byte) (int) userRecentlyInfoVo.getHeartbeatMin();
                        datas[9] = (byte) (int) userRecentlyInfoVo.getHeartbeatMax();
                        datas[10] = (byte) (int) userRecentlyInfoVo.getHeartbeatUnusually();
                        datas[11] = (byte) (int) userRecentlyInfoVo.getBlutdruckDiastolic();
                        datas[12] = (byte) (int) userRecentlyInfoVo.getBlutdruckSystolic();
                        datas[13] = (byte) (int) userRecentlyInfoVo.getBlutdruckUnusually();
                        datas[14] = (byte) (int) userRecentlyInfoVo.getOxygenMin();
                        datas[15] = (byte) (int) userRecentlyInfoVo.getOxygenMax();
                        datas[16] = (byte) (int) userRecentlyInfoVo.getOxygenUnusually();
                        datas[17] = (byte) (int) userRecentlyInfoVo.getStressMin();
                        datas[18] = (byte) (int) userRecentlyInfoVo.getStressMax();
                        datas[19] = (byte) (int) userRecentlyInfoVo.getStressUnusually();

                        // Second health packet: byte 0 is 0, then breathing, glucose as whole and
                        // decimal parts, the glucose flag, and the step count.
                        byte[] datas1 = new byte[13];
                        datas1[0] = 0;
                        datas1[1] = (byte) (int) userRecentlyInfoVo.getBreatheMin();
                        datas1[2] = (byte) (int) userRecentlyInfoVo.getBreatheMax();
                        datas1[3] = (byte) (int) userRecentlyInfoVo.getBreatheUnusually();

                        // Glucose is split on the decimal point of its text form, so 5.6 gives 5
                        // and 6, and 0 gives 0 and 0. The decimal part is read as an integer, so
                        // 5.65 gives 65 and 5.06 gives 6.
                        String[] glucoseMin = (userRecentlyInfoVo.getGlucoseMin() + "").split("\\.");
                        datas1[4] = (byte) Integer.parseInt(glucoseMin[0]);
                        datas1[5] = (byte) Integer.parseInt(glucoseMin[1]);

                        String[] glucoseMax = (userRecentlyInfoVo.getGlucoseMax() + "").split("\\.");

                        datas1[6] = (byte) Integer.parseInt(glucoseMax[0]);
                        datas1[7] = (byte) Integer.parseInt(glucoseMax[1]);

                        datas1[8] = (byte) (int) userRecentlyInfoVo.getGlucoseUnusually();

                        // Steps are sent as four big-endian bytes, so 10000 gives 0, 0, 0x27,
                        // 0x10.
                        int step = userRecentlyInfoVo.getStep();
                        datas1[9] = (byte) ((step >> 24) & 0xFF);
                        datas1[10] = (byte) ((step >> 16) & 0xFF);
                        datas1[11] = (byte) ((step >> 8) & 0xFF);
                        datas1[12] = (byte) (step & 0xFF);

                        final BleOrderModel data1 = BleOrderManager.getWatchService().sendFriendHealthData(datas);
                        mService.sendData(data1);

                        final BleOrderModel data2 = BleOrderManager.getWatchService().sendFriendHealthData(datas1);
                        mService.sendData(data2);
                    }
                }

                // Runs for all non-null friend data, whether or not anything was resent above.
                FriendImagePushBiz.getInstance().startPush(friendUserAllDataBean, mFriendIndex, datas);
            }
        }
    }

    /**
     * Sets each null health field to 0 on the passed object itself and returns that same object.
     */
    private static HealthUserCalculateDataBean checkHealthData(HealthUserCalculateDataBean userRecentlyInfoVo) {
        if (userRecentlyInfoVo.getHeartbeatMin() == null) {
            userRecentlyInfoVo.setHeartbeatMin(0);
        }
        if (userRecentlyInfoVo.getHeartbeatMax() == null) {
            userRecentlyInfoVo.setHeartbeatMax(0);
        }
        if (userRecentlyInfoVo.getHeartbeatUnusually() == null) {
            userRecentlyInfoVo.setHeartbeatUnusually(0);
        }
        if (userRecentlyInfoVo.getBlutdruckDiastolic() == null) {
            userRecentlyInfoVo.setBlutdruckDiastolic(0);
        }
        if (userRecentlyInfoVo.getBlutdruckSystolic() == null) {
            userRecentlyInfoVo.setBlutdruckSystolic(0);
        }
        if (userRecentlyInfoVo.getBlutdruckUnusually() == null) {
            userRecentlyInfoVo.setBlutdruckUnusually(0);
        }
        if (userRecentlyInfoVo.getOxygenMin() == null) {
            userRecentlyInfoVo.setOxygenMin(0);
        }
        if (userRecentlyInfoVo.getOxygenMax() == null) {
            userRecentlyInfoVo.setOxygenMax(0);
        }
        if (userRecentlyInfoVo.getOxygenUnusually() == null) {
            userRecentlyInfoVo.setOxygenUnusually(0);
        }
        if (userRecentlyInfoVo.getStressMin() == null) {
            userRecentlyInfoVo.setStressMin(0);
        }
        if (userRecentlyInfoVo.getStressMax() == null) {
            userRecentlyInfoVo.setStressMax(0);
        }
        if (userRecentlyInfoVo.getStressUnusually() == null) {
            userRecentlyInfoVo.setStressUnusually(0);
        }
        if (userRecentlyInfoVo.getBreatheMin() == null) {
            userRecentlyInfoVo.setBreatheMin(0);
        }
        if (userRecentlyInfoVo.getBreatheMax() == null) {
            userRecentlyInfoVo.setBreatheMax(0);
        }
        if (userRecentlyInfoVo.getBreatheUnusually() == null) {
            userRecentlyInfoVo.setBreatheUnusually(0);
        }
        if (userRecentlyInfoVo.getGlucoseMin() == null) {
            userRecentlyInfoVo.setGlucoseMin(0f);
        }
        if (userRecentlyInfoVo.getGlucoseMax() == null) {
            userRecentlyInfoVo.setGlucoseMax(0f);
        }
        if (userRecentlyInfoVo.getGlucoseUnusually() == null) {
            userRecentlyInfoVo.setGlucoseUnusually(0);
        }
        if (userRecentlyInfoVo.getStep() == null) {
            userRecentlyInfoVo.setStep(0);
        }
        return userRecentlyInfoVo;
    }

    /**
     * Both arguments are Unix seconds, and the result is true when year, month, day, hour and
     * minute agree in the default time zone. For example, 12:30:05 and 12:30:59 match, but
     * 12:30:59 and 12:31:00 do not.
     */
    private static boolean isSameTime(long time1, long time2) {

        Calendar calender = Calendar.getInstance();
        calender.setTimeInMillis(time1 * 1000);

        int month = calender.get(Calendar.MONTH);
        int year = calender.get(Calendar.YEAR);
        int day = calender.get(Calendar.DATE);
        int hour = calender.get(Calendar.HOUR_OF_DAY);
        int minute = calender.get(Calendar.MINUTE);

        calender.setTimeInMillis(time2 * 1000);
        int month2 = calender.get(Calendar.MONTH);
        int year2 = calender.get(Calendar.YEAR);
        int day2 = calender.get(Calendar.DATE);
        int hour2 = calender.get(Calendar.HOUR_OF_DAY);
        int minute2 = calender.get(Calendar.MINUTE);

        if (year == year2 && month == month2 && day == day2 && hour == hour2 && minute == minute2) {
            return true;
        } else {
            return false;
        }
    }

}
