/*
 * Full detail reply for one friend, split into basic data, last location, recent health values and
 * the IDs of the functions the friend opened. Each part is a separate object read through its
 * getter, and any part is null if the reply leaves it out.
 */
package com.prinorix.common.network.entity.friend;

import com.prinorix.common.network.entity.health.HealthUserCalculateDataBean;

/**
 * 亲友的全部详细信息
 */
public class FriendUserAllDataBean {

    private FriendUserBasicData friendUserBasicData;
    private LocationVo locationVo;
    private HealthUserCalculateDataBean userRecentlyInfoVo;
    /**
     * Split on ',' to test for one ID; for example, "1,3" yields "1" and "3".
     */
    private String dataFunctionIds;   //亲友开放的功能id，逗号分隔

    public FriendUserBasicData getFriendUserBasicData() {
        return friendUserBasicData;
    }

    public LocationVo getLocationVo() {
        return locationVo;
    }

    public HealthUserCalculateDataBean getUserRecentlyInfoVo() {
        return userRecentlyInfoVo;
    }

    public String getDataFunctionIds() {
        return dataFunctionIds;
    }

    public static class FriendUserBasicData {

        private String userName;
        private String avatar;
        /**
         * This is a boxed Long, so it is null when absent, and unboxing a null into a long throws
         * NullPointerException.
         */
        private Long addTimestamp;   //添加时间，单位秒

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public Long getAddTimestamp() {
            return addTimestamp;
        }
    }

    public static class LocationVo {

        private String address;
        /**
         * This follows the same boxed-Long null rule as addTimestamp.
         */
        private Long locationTimestamp;   //单位秒

        public String getAddress() {
            return address;
        }

        public Long getLocationTimestamp() {
            return locationTimestamp;
        }
    }
}
