/*
 * Step ranking reply holding two lists of the same ListBean entry type. Each entry is read-only
 * except for its praise state, whose setters let callers change praiseCount and isPraise in place
 * on the object they already hold.
 */
package com.prinorix.common.network.entity;

import java.util.List;

/**
 * 步数排行榜
 */
public class RankingModel {

    /**
     * Both lists stay null when the reply leaves them out, and the getters return the field
     * itself, so check for null before iterating.
     */
    private List<ListBean> myRanking;
    private List<ListBean> globalRanking;

    public List<ListBean> getMyRanking() {
        return myRanking;
    }

    public List<ListBean> getGlobalRanking() {
        return globalRanking;
    }

    public static class ListBean {

        private int userId;
        private int rankingNumber;
        private String avatar;
        private String nickName;
        private String area;       //国旗图片地址
        private int stepCount;
        private int praiseCount;
        private int isPraise;      //1:已点赞
        private int isMember;      //1:会员

        public int getUserId() {
            return userId;
        }

        public int getRankingNumber() {
            return rankingNumber;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getArea() {
            return area;
        }

        public int getStepCount() {
            return stepCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        /**
         * This setter and setIsPraise each change only their own field, so the caller keeps the
         * two in step. For example, liking an entry with 4 praises sets isPraise to 1 and
         * praiseCount to 5.
         */
        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getIsMember() {
            return isMember;
        }
    }
}
