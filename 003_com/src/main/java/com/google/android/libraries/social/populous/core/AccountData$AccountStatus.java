package com.google.android.libraries.social.populous.core;

/** Whether the account of an {@link AccountData} is signed in. */
public enum AccountData$AccountStatus {
  SUCCESS_LOGGED_IN,
  FAILED_NOT_LOGGED_IN,
}
