/*
 * Declares an empty JSON reader type that has no members.
 */
package com.google.ads.interactivemedia.v3.gson.stream;

public class JsonReader {
}
