/*
 * Read-only family member entry. A missing key leaves userId and status at 0 and the strings at
 * null.
 */
package com.prinorix.common.network.entity.friend;

/**
 * 亲友用户
 */
public class FamilyMemberModel {

    private int userId;
    private String avatar;
    private String nickname;
    private int status;

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }
}
