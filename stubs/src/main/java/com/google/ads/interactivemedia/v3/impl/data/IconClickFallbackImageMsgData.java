// Stand-in for the IMA SDK's data class of an icon's click fallback image as the ad script sends it: its fields are read
// by nothing here (no ad script runs), so it holds none.
package com.google.ads.interactivemedia.v3.impl.data;

public final class IconClickFallbackImageMsgData {}
