package com.google.apps.dots.android.modules.store.request;

/**
 * Which stored version a request accepts (see CachePolicyImpl.mayUseCachedVersion): ANY takes any
 * stored copy, AVAILABLE only a stored copy and never downloads, FRESH a copy that hasn't expired,
 * REALLY_FRESH always downloads and keeps the stored copy as the offline fallback.
 */
public enum StoreRequest$VersionConstraint {
  ANY,
  AVAILABLE,
  FRESH,
  REALLY_FRESH
}
