/*
 * Medals grouped into one titled category. Both levels are Serializable, and each MedalListBean is
 * read-only once filled.
 */
package com.prinorix.common.network.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 一类勋章。列表会序列化到本地缓存，字段都需可序列化。
 */
public class MedalModel implements Serializable {

    private String typeTitle;
    /**
     * A field of a non-Serializable type here or in MedalListBean makes Java serialization throw
     * NotSerializableException.
     */
    private List<MedalListBean> medalList;

    public String getTypeTitle() {
        return typeTitle;
    }

    public List<MedalListBean> getMedalList() {
        return medalList;
    }

    public static class MedalListBean implements Serializable {

        private String medalId;
        private String medalTitle;
        private String medalContent;
        private String medalImage;
        private int medalNum;        //已获得该勋章的人数
        private boolean isObtain;
        private long timestamp;      //获得时间，单位秒

        public String getMedalId() {
            return medalId;
        }

        public String getMedalTitle() {
            return medalTitle;
        }

        public String getMedalContent() {
            return medalContent;
        }

        public String getMedalImage() {
            return medalImage;
        }

        public int getMedalNum() {
            return medalNum;
        }

        /**
         * The getter name doubles the is-prefix, but libraries that map fields directly still use
         * the key isObtain.
         */
        public boolean isIsObtain() {
            return isObtain;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
