package com.google.apps.dots.android.newsstand.auth;

/** How a run of the auth flow ended (AuthUiHelper's runs and the background auth retry log it). */
public enum AuthUiHelper$AuthFlowResult {
  /** An account is set up and its auth token was fetched. */
  SUCCESS,
  /** A current account was already there. */
  SUCCESS_HAS_ACCOUNT,
  /** Nothing had to be done. */
  SUCCESS_NO_OP,
  /** No account could be chosen or added. */
  FAILED_NO_ACCOUNT,
  /** The account's auth token could not be fetched. */
  FAILED_NO_AUTH_TOKEN,
  /** Google Play services are missing or unusable. */
  FAILED_PLAY_SERVICES,
  /** The caller required an existing account and there was none. */
  FAILED_MISSING_REQUIRED_EXISTING_ACCOUNT,
  /** The flow failed with an exception. */
  FAILED_WITH_EXCEPTION
}
