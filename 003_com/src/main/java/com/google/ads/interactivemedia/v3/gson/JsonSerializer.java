/*
 * Custom conversion of a T into a JsonElement, with a context for nested values.
 */
package com.google.ads.interactivemedia.v3.gson;

import java.lang.reflect.Type;

public abstract interface JsonSerializer<T>
{
  public abstract JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
