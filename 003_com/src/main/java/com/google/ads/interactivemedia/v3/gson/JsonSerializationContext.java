/*
 * Converts an object into a JsonElement, either with an explicitly given Type or with none
 * supplied.
 */
package com.google.ads.interactivemedia.v3.gson;

import java.lang.reflect.Type;

public abstract interface JsonSerializationContext
{
  public abstract JsonElement serialize(Object src);

  public abstract JsonElement serialize(Object src, Type typeOfSrc);
}
