// Stand-in for Banner 1.x's ImageLoader (library not served): the app decides how one banner image
// is loaded into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
