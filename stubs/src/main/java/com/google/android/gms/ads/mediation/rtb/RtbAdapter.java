// Stand-in for the ads SDK's real-time bidding adapter base (a third-party network's class,
// named by the server and loaded by name).
package com.google.android.gms.ads.mediation.rtb;

public abstract class RtbAdapter {}
