// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads): never reported, since every ad loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
