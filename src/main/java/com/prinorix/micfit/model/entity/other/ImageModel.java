package com.prinorix.micfit.model.entity.other;

import java.io.Serializable;

/**
 * A saved image file with its size in pixels, passed to the share screens in a bundle.
 */
public class ImageModel implements Serializable {
    private final String path;
    private final int width;
    private final int height;

    public ImageModel(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
