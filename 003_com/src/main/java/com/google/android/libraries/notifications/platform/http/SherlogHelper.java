package com.google.android.libraries.notifications.platform.http;

/** Adds the Sherlog debugging headers to a request when Sherlog is on. */
public interface SherlogHelper {
  void addSherlogHeadersIfEnabled(GnpHttpRequest$Builder builder);
}
