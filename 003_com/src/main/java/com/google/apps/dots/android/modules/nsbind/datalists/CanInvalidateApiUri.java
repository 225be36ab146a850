package com.google.apps.dots.android.modules.nsbind.datalists;

import android.accounts.Account;

/**
 * Classes implementing this interface are data lists that can invalidate individual API uris. This
 * allows update operations to invalidate just the data that is changing.
 */
public interface CanInvalidateApiUri {
  /**
   * Invalidates this list's API uris for the given account only, so an update can refresh just the
   * data that changed.
   */
  void invalidateApiUri(Account account);
}
