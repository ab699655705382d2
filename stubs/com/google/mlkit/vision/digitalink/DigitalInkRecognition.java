// Stand-in for ML Kit's DigitalInkRecognition (com.google.mlkit.vision.digitalink): its recognizer has no model and answers
// every ink with no candidates, unless a test has set the candidates to give with setCandidatesForTest (not ML Kit API).
package com.google.mlkit.vision.digitalink;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DigitalInkRecognition {
    private static volatile List<RecognitionCandidate> testCandidates = new ArrayList<>();

    private DigitalInkRecognition() {
    }

    public static DigitalInkRecognizer getClient(DigitalInkRecognizerOptions options) {
        return new DigitalInkRecognizer() {
            @Override
            public Task<RecognitionResult> recognize(Ink ink) {
                return Tasks.forResult(new RecognitionResult(testCandidates));
            }

            @Override
            public void close() {
            }
        };
    }

    /** Test hook: every recognizer answers with these candidates from now on; none to clear. */
    public static void setCandidatesForTest(RecognitionCandidate... candidates) {
        testCandidates = new ArrayList<>(Arrays.asList(candidates));
    }
}
