/*
 * Single callback that produces a T for a requested reflected Type.
 */
package com.google.ads.interactivemedia.v3.gson;

import java.lang.reflect.Type;

public abstract interface InstanceCreator<T>
{
  public abstract T createInstance(Type type);
}
