package com.google.android.gms.ads.internal.flag;

/** Told when a flag is read before any retriever is installed. */
public interface FlagsAccessedBeforeInitializedListener {
  void onFlagsAccessedBeforeInitialized();
}
