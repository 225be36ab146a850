// Stand-in for the IMA SDK's app store details an ad request carries: read by nothing here (no ad
// script runs), so it holds none.
package com.google.ads.interactivemedia.v3.impl;

public final class AdsLoaderImpl$MarketAppInfo {}
