// Stand-in for Code Scanner's CodeScanner (com.budiyev.android.codescanner): there is no camera, so nothing is ever decoded.
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {
    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
    }

    public void startPreview() {
    }

    public void releaseResources() {
    }
}
