/*
 * Supplies a T through a single no-argument construct method.
 */
package com.google.ads.interactivemedia.v3.gson.internal;

public abstract interface ObjectConstructor<T>
{
  public abstract T construct();
}
