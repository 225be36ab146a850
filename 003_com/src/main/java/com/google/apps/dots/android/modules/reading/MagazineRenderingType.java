/*
 * Four magazine rendering modes; UNKNOWN comes first, holding ordinal zero.
 */
package com.google.apps.dots.android.modules.reading;

public enum MagazineRenderingType {
  UNKNOWN,
  WEB_VIEW,
  NATIVE_BODY,
  OFIP_LEGACY_WEB_VIEW
}
