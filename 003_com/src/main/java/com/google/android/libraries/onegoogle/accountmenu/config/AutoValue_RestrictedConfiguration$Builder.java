package com.google.android.libraries.onegoogle.accountmenu.config;

/** Builder of {@link RestrictedConfiguration}; callers set the fields and check them. */
public final class AutoValue_RestrictedConfiguration$Builder {
  public Boolean hideRecentAccounts;
  public Boolean enableSuperG;
}
