// Stand-in for the Google Mobile Ads SDK's AdListener: only what calculatepage uses.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
