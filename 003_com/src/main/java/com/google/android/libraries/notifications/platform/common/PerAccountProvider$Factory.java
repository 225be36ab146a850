package com.google.android.libraries.notifications.platform.common;

/** Makes the object of one account for a {@link PerAccountProvider}. */
public interface PerAccountProvider$Factory<T> {
  T create(String accountName);
}
