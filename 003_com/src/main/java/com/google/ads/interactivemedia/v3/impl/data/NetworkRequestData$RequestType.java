package com.google.ads.interactivemedia.v3.impl.data;

/** The HTTP method of a native network request. */
public enum NetworkRequestData$RequestType {
  GET,
  POST
}
