// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads): never reported, since every ad loads and shows.
package com.google.android.gms.ads;

public class AdError {
}
