/*
 * Holds one gaia string, fixed at construction in a public final field.
 */
package com.google.android.libraries.social.sendkit.api;

public final class ValueGaiaPair {
  public final String gaia;

  public ValueGaiaPair(String gaia) {
    this.gaia = gaia;
  }

}
