/*
 * Given a Gson instance and a TypeToken, returns a TypeAdapter typed for that token.
 */
package com.google.ads.interactivemedia.v3.gson;

import com.google.ads.interactivemedia.v3.gson.reflect.TypeToken;

public abstract interface TypeAdapterFactory
{
  public abstract <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
