// Stand-in for Play Core's ReviewInfo (com.google.android.play.core.review): never handed out, there is no store.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
