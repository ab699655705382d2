// Stand-in for Play Core's ReviewManagerFactory (com.google.android.play.core.review): there is no store, so every review request fails.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Always fails with IllegalStateException, so no ReviewInfo is ever produced.
                return new Task<>(null, new IllegalStateException("No Play Store"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return new Task<>(null, new IllegalStateException("No Play Store"));
            }
        };
    }
}
