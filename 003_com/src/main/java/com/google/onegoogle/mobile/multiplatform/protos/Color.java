package com.google.onegoogle.mobile.multiplatform.protos;

/** The colour roles the account menu paints with; ColorResolver maps each to the theme's colour. */
public enum Color {
  PRIMARY,
  ON_PRIMARY,
  ERROR,
  ON_ERROR,
  ON_ERROR_CONTAINER,
  ON_SURFACE,
  ON_SURFACE_VARIANT,
  SURFACE_CONTAINER_LOWEST,
  CRITICAL_ALERT_BACKGROUND_COLOR,
}
