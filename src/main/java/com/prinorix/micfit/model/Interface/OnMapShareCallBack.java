/*
 * Interface with one callback that receives a Bitmap per call.
 */
package com.prinorix.micfit.model.Interface;

import android.graphics.Bitmap;

public interface OnMapShareCallBack {

    void onMapScreenShot(Bitmap bitmap);

}
