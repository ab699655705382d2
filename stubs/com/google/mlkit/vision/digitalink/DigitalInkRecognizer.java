// Stand-in for ML Kit's DigitalInkRecognizer (com.google.mlkit.vision.digitalink): see DigitalInkRecognition for what it answers.
package com.google.mlkit.vision.digitalink;

import com.google.android.gms.tasks.Task;

public interface DigitalInkRecognizer {
    Task<RecognitionResult> recognize(Ink ink);

    void close();
}
