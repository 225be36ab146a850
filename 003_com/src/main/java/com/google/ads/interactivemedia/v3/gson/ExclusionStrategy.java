/*
 * Declares a filter that decides whether a whole class or one described field is skipped.
 */
package com.google.ads.interactivemedia.v3.gson;

public interface ExclusionStrategy
{
  public abstract boolean shouldSkipClass(Class<?> clazz);

  public abstract boolean shouldSkipField(FieldAttributes field);
}
