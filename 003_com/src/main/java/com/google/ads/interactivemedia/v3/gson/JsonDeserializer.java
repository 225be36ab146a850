/*
 * Custom conversion from a JsonElement to T, given the target Type and a context that can
 * deserialize nested elements.
 */
package com.google.ads.interactivemedia.v3.gson;

import java.lang.reflect.Type;

public abstract interface JsonDeserializer<T>
{
  public abstract T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    throws JsonParseException;
}
