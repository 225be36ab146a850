// Stand-in for the Open Measurement SDK's creative types.
package com.google.ads.interactivemedia.omid.library.adsession;

public enum CreativeType {
  DEFINED_BY_JAVASCRIPT,
  HTML_DISPLAY,
  NATIVE_DISPLAY,
  VIDEO,
  AUDIO
}
