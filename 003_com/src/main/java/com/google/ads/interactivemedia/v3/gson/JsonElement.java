package com.google.ads.interactivemedia.v3.gson;

/** Stand-in for the SDK's bundled Gson JSON tree element; the SDK's serializer interfaces name it. */
public abstract class JsonElement {
}
