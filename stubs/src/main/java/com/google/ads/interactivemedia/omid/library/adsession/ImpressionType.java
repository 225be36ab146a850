// Stand-in for the Open Measurement SDK's impression types.
package com.google.ads.interactivemedia.omid.library.adsession;

public enum ImpressionType {
  DEFINED_BY_JAVASCRIPT,
  UNSPECIFIED,
  LOADED,
  BEGIN_TO_RENDER,
  ONE_PIXEL,
  VIEWABLE,
  AUDIBLE,
  OTHER
}
