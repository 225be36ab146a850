// Stand-in for the IMA SDK's data class of the video environment an ad request describes: its fields are read
// by nothing here (no ad script runs), so it holds none.
package com.google.ads.interactivemedia.v3.impl.data;

public final class VideoEnvironmentData {}
