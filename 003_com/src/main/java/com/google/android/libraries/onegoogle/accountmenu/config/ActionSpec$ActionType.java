package com.google.android.libraries.onegoogle.accountmenu.config;

/** What an action of the account menu does; common actions are shown sorted by it. */
public enum ActionSpec$ActionType {
  CUSTOM,
  INCOGNITO,
  PRIVACY_ADVISOR,
  SETTINGS,
  HELP_AND_FEEDBACK,
  SWITCH_PROFILE,
  MANAGE_ACCOUNTS,
  ADD_ACCOUNT
}
