package com.google.android.gms.ads.doubleclick;

import android.content.Context;

/**
 * Stand-in for Google's full-screen ad (play-services ads is not served here). There is no ad
 * server: a request fetches nothing, so no ad is ever loaded or shown.
 */
public class PublisherInterstitialAd {

	public PublisherInterstitialAd(Context context) {
	}

	public void loadAd(PublisherAdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
