package com.google.ads.interactivemedia.v3.gson;

/** Stand-in for the bundled Gson's parse failure, which its deserializer interfaces declare. */
public class JsonParseException extends RuntimeException {
}
