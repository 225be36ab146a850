package com.google.apps.dots.android.modules.auth.accountmanager;

/**
 * Activity that contains an Account Manager control.
 */
public interface AccountManagerActivity {
  /**
   * Lets code holding only the activity reach its account switcher delegate.
   */
  GCoreAccountManagerDelegate getGCoreAccountManagerDelegate();
}
