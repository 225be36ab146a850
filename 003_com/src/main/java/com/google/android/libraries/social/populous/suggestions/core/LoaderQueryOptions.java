package com.google.android.libraries.social.populous.suggestions.core;

/** How a query is loaded: its grouping, whether the server is asked, and the cache it needs. */
public abstract class LoaderQueryOptions {
  public static LoaderQueryOptions$Builder builder() {
    return new AutoValue_LoaderQueryOptions$Builder();
  }
}
