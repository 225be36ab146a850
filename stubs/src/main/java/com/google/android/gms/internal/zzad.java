// Stand-in for the older Tag Manager's function names (its name as the shrinker left it).
package com.google.android.gms.internal;

public enum zzad {
  LANGUAGE,
  EQUALS,
}
