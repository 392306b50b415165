/*
 * Holds one image path for the attachment row; a null or empty path marks the add-image
 * placeholder, which getItemType reports as type 0.
 */
package com.prinorix.micfit.view.app.help;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ImgEntity implements MultiItemEntity {
    private final String path;

    public ImgEntity(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        return !TextUtils.isEmpty(path) ? 1 : 0;
    }

    public String getPath() {
        return path;
    }
}
