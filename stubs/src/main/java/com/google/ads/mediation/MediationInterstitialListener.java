// Stand-in for the old AdMob mediation API's InterstitialListener (what an adapter reports its ad's
// events to); no adapter is in this program, so none of its callbacks are named.
package com.google.ads.mediation;

public interface MediationInterstitialListener {}
