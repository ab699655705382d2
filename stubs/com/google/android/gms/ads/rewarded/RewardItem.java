// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded): the reward; the code reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
