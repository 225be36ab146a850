/*
 * Turns a reflected Field into a String name through one method.
 */
package com.google.ads.interactivemedia.v3.gson;

import java.lang.reflect.Field;

public abstract interface FieldNamingStrategy
{
  public abstract String translateName(Field field);
}
