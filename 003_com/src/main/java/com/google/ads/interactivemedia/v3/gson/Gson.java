package com.google.ads.interactivemedia.v3.gson;

/** Stand-in for the bundled Gson instance a type adapter factory is handed. */
public final class Gson {
}
