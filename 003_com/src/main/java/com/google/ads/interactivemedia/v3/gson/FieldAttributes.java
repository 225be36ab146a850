package com.google.ads.interactivemedia.v3.gson;

/** Stand-in for the bundled Gson's view of a field an exclusion strategy judges. */
public final class FieldAttributes {
}
