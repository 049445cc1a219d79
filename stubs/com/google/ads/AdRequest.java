// Stand-in for the ad service (old AdMob SDK): a request carries nothing, as no network is asked.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
