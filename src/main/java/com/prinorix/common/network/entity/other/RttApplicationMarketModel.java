/*
 * RTT watch app market reply holding one list of read-only Records. Records covers part of
 * ApplicationModel but names the icon logo and the text description, and it has no install state.
 * Converting between the two therefore means mapping field by field.
 */
package com.prinorix.common.network.entity.other;

import java.util.List;

/**
 * RTT 手表应用市场
 */
public class RttApplicationMarketModel {

    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public static class Records {

        private String appId;
        private String name;
        private String logo;
        private String description;
        private String downloadUrl;
        private List<String> previewImgList;

        public String getAppId() {
            return appId;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getDescription() {
            return description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public List<String> getPreviewImgList() {
            return previewImgList;
        }
    }
}
