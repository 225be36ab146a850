package com.google.apps.dots.android.modules.store.constants;

/** The layout of the disk cache on the device; stored in preferences by name. */
public enum DiskCacheVersion {
  UNSET,
  V1,
  V2
}
