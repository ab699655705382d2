// Stand-in for ML Kit's DigitalInkRecognitionModelIdentifier (com.google.mlkit.vision.digitalink): a model named by its language tag; none is downloaded.
package com.google.mlkit.vision.digitalink;

import com.google.mlkit.common.MlKitException;

public final class DigitalInkRecognitionModelIdentifier {
    private final String tag;

    private DigitalInkRecognitionModelIdentifier(String tag) {
        this.tag = tag;
    }

    /**
     * Any non-empty tag yields an identifier here, whereas ML Kit returns null for a tag it has no
     * model for.
     */
    public static DigitalInkRecognitionModelIdentifier fromLanguageTag(String languageTag) throws MlKitException {
        return languageTag == null || languageTag.isEmpty() ? null : new DigitalInkRecognitionModelIdentifier(languageTag);
    }

    public String getLanguageTag() {
        return tag;
    }

    boolean zzb() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DigitalInkRecognitionModelIdentifier && tag.equals(((DigitalInkRecognitionModelIdentifier) o).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return tag;
    }
}
