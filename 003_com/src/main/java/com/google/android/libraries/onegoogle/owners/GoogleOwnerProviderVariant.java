package com.google.android.libraries.onegoogle.owners;

/** Which provider loads the device's Google accounts (owners). */
public enum GoogleOwnerProviderVariant {
  MDI,
  MENAGERIE,
}
