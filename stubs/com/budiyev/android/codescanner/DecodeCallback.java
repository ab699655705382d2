// Stand-in for Code Scanner's DecodeCallback (com.budiyev.android.codescanner): told each decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
