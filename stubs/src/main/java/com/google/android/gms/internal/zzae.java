// Stand-in for the older Tag Manager's argument names (its name as the shrinker left it).
package com.google.android.gms.internal;

public enum zzae {
  ARG0,
  ARG1,
}
