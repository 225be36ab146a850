package com.google.ads.interactivemedia.v3.gson.reflect;

/** Stand-in for the bundled Gson's token of a generic type. */
public class TypeToken<T> {
}
