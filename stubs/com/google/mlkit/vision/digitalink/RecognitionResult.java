// Stand-in for ML Kit's RecognitionResult (com.google.mlkit.vision.digitalink): the candidates, best first.
package com.google.mlkit.vision.digitalink;

import java.util.ArrayList;
import java.util.List;

public class RecognitionResult {
    private final List<RecognitionCandidate> candidates;

    RecognitionResult(List<RecognitionCandidate> candidates) {
        this.candidates = new ArrayList<>(candidates);
    }

    public List<RecognitionCandidate> getCandidates() {
        return candidates;
    }
}
