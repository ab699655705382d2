// Stand-in for Instacapture (com.tarek360.instacapture): draws the activity's window into a Bitmap, ignored views left out.
package com.tarek360.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tarek360.instacapture.listener.SimpleScreenCapturingListener;

public enum Instacapture {
    INSTANCE;

    public void capture(Activity activity, SimpleScreenCapturingListener listener, View... ignoredViews) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        int[] shown = new int[ignoredViews.length];
        for (int i = 0; i < ignoredViews.length; i++) {
            shown[i] = ignoredViews[i].getVisibility();
            ignoredViews[i].setVisibility(View.INVISIBLE);
        }
        try {
            root.draw(new Canvas(bitmap));
        } finally {
            for (int i = 0; i < ignoredViews.length; i++) ignoredViews[i].setVisibility(shown[i]);
        }
        // The listener is called synchronously, before capture returns, whereas Instacapture
        // itself delivers the bitmap asynchronously.
        listener.onCaptureComplete(bitmap);
    }
}
