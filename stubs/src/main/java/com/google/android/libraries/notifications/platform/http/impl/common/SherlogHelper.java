package com.google.android.libraries.notifications.platform.http.impl.common;

import com.google.android.libraries.notifications.platform.http.GnpHttpRequest$Builder;

/**
 * Stand-in for the notifications library's Sherlog helper (the library is not in this program):
 * Sherlog, the server-side request debugging, is never on here, so no header is added.
 */
public final class SherlogHelper implements com.google.android.libraries.notifications.platform.http.SherlogHelper {
  @Override
  public void addSherlogHeadersIfEnabled(GnpHttpRequest$Builder builder) {
  }
}
