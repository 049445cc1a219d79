// Stand-in for the ad service (old AdMob SDK): the banner's place in a layout, which shows nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty here, so no ad is requested; the SDK's loadAd fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
