// Stand-in for the old AdMob mediation API's network extras (a network's own request settings).
package com.google.ads.mediation;

public interface NetworkExtras {}
