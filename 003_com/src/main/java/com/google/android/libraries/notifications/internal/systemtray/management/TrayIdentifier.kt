package com.google.android.libraries.notifications.internal.systemtray.management

/** The identity of a notification in the system tray: its tag and id. */
data class TrayIdentifier(@JvmField val tag: String?, @JvmField val id: Int) {
  companion object {
    /** The identifier of a notification that is not in the tray yet. */
    @JvmField val EMPTY = TrayIdentifier(null, 0)
  }
}
