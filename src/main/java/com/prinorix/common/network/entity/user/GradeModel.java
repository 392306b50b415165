/*
 * Holds a user's grade and experience progress as returned by UserNet.getGrade or read back from
 * HttpCacheManager.getGradeModel, with per-grade entries in the nested ListBean. Every member is a
 * plain field with a getter and setter, so values stay exactly as set: unset objects stay null and
 * unset numbers stay zero. Both classes implement Serializable, so a whole model and its entries
 * can go through Java serialization, provided the List given to setList is serializable too.
 */
package com.prinorix.common.network.entity.user;

import java.io.Serializable;
import java.util.List;

public class GradeModel implements Serializable {

    /**
     * Experience is a float here but an int in ListBean, so copying between them needs an explicit
     * cast that drops the fraction, for example 12.7f becomes 12.
     */
    private float experienceNum;
    /**
     * Level values are kept as strings, while the grade itself is the int gradeNum; nothing in
     * this class parses one into the other.
     */
    private String levelNum;
    private int gradeNum;
    private float needExperience;

    private String nextGradeName;

    private String nowLevelNum;
    /**
     * Null until setList is called; the getter hands back the stored reference itself, so changes
     * made through it change this model.
     */
    private List<ListBean> list;
    private String url;
    private float nextInitialNum;//下一阶段初始经验

    public String getNextGradeName() {
        return nextGradeName;
    }

    public void setNextGradeName(String nextGradeName) {
        this.nextGradeName = nextGradeName;
    }

    public float getExperienceNum() {
        return experienceNum;
    }

    public void setExperienceNum(float experienceNum) {
        this.experienceNum = experienceNum;
    }

    public String getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(String levelNum) {
        this.levelNum = levelNum;
    }

    public String getNowLevelNum() {
        return nowLevelNum;
    }

    public void setNowLevelNum(String nowLevelNum) {
        this.nowLevelNum = nowLevelNum;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public float getNeedExperience() {
        return needExperience;
    }

    public void setNeedExperience(float needExperience) {
        this.needExperience = needExperience;
    }

    public float getNextInitialNum() {
        return nextInitialNum;
    }

    public void setNextInitialNum(float nextInitialNum) {
        this.nextInitialNum = nextInitialNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry per grade in list, carrying its own grade number and id, an image address, gotTime
     * as a long and isGot as an int, all stored without checks.
     */
    public static class ListBean implements Serializable{

        private int experienceNum;//总积分
        private long gotTime;
        private int gradeNum;
        private int gradeId;
        private String imgUrl;
        private int isGot;
        private String levelNum;

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getExperienceNum() {
            return experienceNum;
        }

        public void setExperienceNum(int experienceNum) {
            this.experienceNum = experienceNum;
        }

        public long getGotTime() {
            return gotTime;
        }

        public void setGotTime(long gotTime) {
            this.gotTime = gotTime;
        }

        public int getGradeNum() {
            return gradeNum;
        }

        public void setGradeNum(int gradeNum) {
            this.gradeNum = gradeNum;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getIsGot() {
            return isGot;
        }

        public void setIsGot(int isGot) {
            this.isGot = isGot;
        }

        public String getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(String levelNum) {
            this.levelNum = levelNum;
        }
    }
}
