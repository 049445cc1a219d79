// Stand-in for the ad service (old AdMob SDK): an ad that the listener is told about.
package com.google.ads;

public interface Ad {
}
