/*
 * Describes one course: its like, comment and share counts, kcal, duration, images, and its
 * ordered list of actions. This class and its nested action class are both Serializable, so the
 * whole tree can be passed as one serialized object. formatNum renders num with digit grouping for
 * display.
 */
package com.prinorix.common.network.entity.course;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class CourseDetailBean implements Serializable {

    public int isLike;
    public int commentNum;
    public int courseCode;
    public int grade;
    public String interiorImg;
    public int kcal;
    public int likeNum;
    public int min;
    public String name;
    public int num;
    public int courseType;
    public String shareImg;
    public int shareNum;
    public int saveTimeLimit;
    public List<CourseActionVoBean> courseActionVOList;

    public String formatNum() {
        // The ",###" pattern groups digits in threes and shows no decimals, so num 1234567 gives
        // "1,234,567"; the separator comes from the default locale's symbols.
        DecimalFormat df = new DecimalFormat(",###");
        return df.format(num);
    }

    public static class CourseActionVoBean implements Serializable {

        public int id;
        public String video;
        public int videoSize;
        public long videoDuration;
        public String coverImg;
        public String name;
        public String explainContent;
        public int actionCount;
        public int actionType;
        public int rest;
        public long videoStartTime;
        public int videoNum;
        /**
         * Boxed so that a missing value stays null, which is distinct from 0; toString prints it
         * as "null".
         */
        public Integer isSameName = null;


        @Override
        public String toString() {
            return "CourseActionVoBean{" +
                    "id=" + id +
                    ", video='" + video + '\'' +
                    ", videoSize=" + videoSize +
                    ", videoDuration=" + videoDuration +
                    ", coverImg='" + coverImg + '\'' +
                    ", name='" + name + '\'' +
                    ", explainContent='" + explainContent + '\'' +
                    ", actionCount=" + actionCount +
                    ", actionType=" + actionType +
                    ", rest=" + rest +
                    ", videoStartTime=" + videoStartTime +
                    ", videoNum=" + videoNum +
                    ", isSameName=" + isSameName +
                    '}';
        }
    }
}
