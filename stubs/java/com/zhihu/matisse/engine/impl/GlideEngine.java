// Stand-in for Matisse's GlideEngine (library not served). Matisse's own gallery loads its
// thumbnails through it; the stand-in picker is the system's, which draws its own.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
