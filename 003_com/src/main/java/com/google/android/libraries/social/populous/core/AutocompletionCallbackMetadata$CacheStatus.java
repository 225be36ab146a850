package com.google.android.libraries.social.populous.core;

/** The cache status a callback reports; its number is ordinal + 1. */
public enum AutocompletionCallbackMetadata$CacheStatus {
  FULL,
  PARTIAL,
  EMPTY,
  ON_DISK,
  NOT_RELEVANT,
}
