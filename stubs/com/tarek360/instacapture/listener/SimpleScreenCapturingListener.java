// Stand-in for SimpleScreenCapturingListener (com.tarek360.instacapture.listener): told the captured Bitmap.
package com.tarek360.instacapture.listener;

import android.graphics.Bitmap;

public class SimpleScreenCapturingListener {
    public void onCaptureComplete(Bitmap bitmap) {
    }
}
