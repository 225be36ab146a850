// Stand-in for AdMobAdapter: the members this program calls.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
