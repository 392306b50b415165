// Stand-in for Matisse's CaptureStrategy (library not served): where a camera shot would be stored.
// The stand-in picker offers no camera, so nothing reads it.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
