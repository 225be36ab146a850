package com.google.ads.interactivemedia.v3.gson;

/** Stand-in for the bundled Gson's reader and writer of one type. */
public abstract class TypeAdapter<T> {
}
