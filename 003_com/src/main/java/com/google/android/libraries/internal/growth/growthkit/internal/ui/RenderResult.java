/*
 * Outcomes a renderer reports: one success value and five reasons rendering failed.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui;

/** How rendering a promotion ended. */
public enum RenderResult {
  SUCCESS,
  FAILED_UNKNOWN,
  FAILED_UNSUPPORTED_UI,
  FAILED_VIEW_NOT_FOUND,
  FAILED_VIEW_MOSTLY_HIDDEN,
  FAILED_THEME_NOT_FOUND
}
