// Stand-in for the ad service (old AdMob SDK): an interstitial that loads and shows nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * The listener is dropped, so StartPage's callbacks never run; the SDK calls them.
	 */
	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
