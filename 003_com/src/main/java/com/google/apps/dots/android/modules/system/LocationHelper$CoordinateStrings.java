package com.google.apps.dots.android.modules.system;

/** A coordinate as the strings sent to the server. */
public abstract class LocationHelper$CoordinateStrings {
  public abstract String latitude();

  public abstract String longitude();
}
