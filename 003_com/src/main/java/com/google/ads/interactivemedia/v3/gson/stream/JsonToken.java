/*
 * Enumerates the token kinds a JSON stream can yield, from structural brackets through NAME and
 * scalar values to END_DOCUMENT.
 */
package com.google.ads.interactivemedia.v3.gson.stream;

public enum JsonToken
{
  BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT;
}
