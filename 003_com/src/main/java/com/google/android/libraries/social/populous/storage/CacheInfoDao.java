package com.google.android.libraries.social.populous.storage;

import com.google.common.base.Optional;

/** The single row describing the cache: when it was filled and with how many contacts. */
public interface CacheInfoDao {
  /** The cache info, absent before the first fill. */
  Optional get();

  /** Marks the cache as never filled, so it is refreshed on next use. */
  void clearData();
}
