// Stand-in for the IMA SDK's ad request setting of whether the ad plays by itself or on a click; no caller here names a
// value, so only the unknown one stands.
package com.google.ads.interactivemedia.v3.impl;

public enum AdsRequestImpl$AutoPlayState {
  UNKNOWN
}
