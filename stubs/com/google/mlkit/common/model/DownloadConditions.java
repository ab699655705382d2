// Stand-in for ML Kit's DownloadConditions (com.google.mlkit.common.model): conditions are not checked, models download at once.
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
