/*
 * Lets a deserializer turn a JsonElement into an object of a given Type, possibly throwing
 * JsonParseException.
 */
package com.google.ads.interactivemedia.v3.gson;

import java.lang.reflect.Type;

public abstract interface JsonDeserializationContext
{
  public abstract <T> T deserialize(JsonElement json, Type typeOfT)
    throws JsonParseException;
}
