package com.google.android.gms.ads.internal.flag;

/**
 * Where flags find their retriever. The ad service's module installs it when it loads; this program
 * has no such module, so there is none and every flag gives its default.
 */
public final class FlagRetrieverSupplier {
  private static volatile FlagRetriever flagRetriever;
  private static volatile FlagsAccessedBeforeInitializedListener flagsAccessedBeforeInitializedListener;

  private FlagRetrieverSupplier() {
  }

  public static FlagRetriever getFlagRetriever() {
    return flagRetriever;
  }

  public static FlagsAccessedBeforeInitializedListener getFlagsAccessedBeforeInitializedListener() {
    return flagsAccessedBeforeInitializedListener;
  }
}
