/*
 * Member-less class; loading it creates a logger under the GnpSdk tag.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.common.flogger.android.AndroidFluentLogger;

public final class ChimeRegistrationApiImpl {
  static {
    AndroidFluentLogger.create("GnpSdk");
  }
}
