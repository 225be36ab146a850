/*
 * The device case of NotificationTarget, with type code 2. Its constructor is private, so the
 * single shared INSTANCE is the only one, and it defines no equals of its own.
 */
package com.google.android.libraries.notifications.internal.receiver;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

/** The target of the device's own (signed-out) notifications; there is one. */
public final class AutoOneOf_NotificationTarget$Impl_device extends NotificationTarget {
  public static final AutoOneOf_NotificationTarget$Impl_device INSTANCE =
      new AutoOneOf_NotificationTarget$Impl_device();

  private AutoOneOf_NotificationTarget$Impl_device() {}

  @Override
  public GnpAccount account() {
    // Callers must check the type code before asking for the account, because this case has none
    // and throws.
    throw new UnsupportedOperationException("The device target has no account");
  }

  @Override
  public int getTargetType$ar$edu() {
    return 2;
  }

  @Override
  public String toString() {
    return "NotificationTarget{device}";
  }
}
