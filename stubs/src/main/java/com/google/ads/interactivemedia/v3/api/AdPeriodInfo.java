// Stand-in for the IMA SDK's ad period info (a stream's ad break timing): read by nothing here (no
// stream plays ads), so it holds none.
package com.google.ads.interactivemedia.v3.api;

public final class AdPeriodInfo {}
