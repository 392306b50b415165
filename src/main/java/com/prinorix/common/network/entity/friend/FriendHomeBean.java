/*
 * Friend home reply holding a list of FriendUserInfo entries. userId is a String here, unlike the
 * int userId in FamilyMemberModel.
 */
package com.prinorix.common.network.entity.friend;

import java.util.List;

/**
 * 亲友首页基本信息
 */
public class FriendHomeBean {

    private List<FriendUserInfo> userInfos;

    public List<FriendUserInfo> getUserInfos() {
        return userInfos;
    }

    public static class FriendUserInfo {

        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
