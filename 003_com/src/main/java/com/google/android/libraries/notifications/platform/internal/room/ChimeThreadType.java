package com.google.android.libraries.notifications.platform.internal.room;

/** The kind of a stored thread: shown in the system tray, or kept for the app's inbox. */
public enum ChimeThreadType {
  SYSTEM_TRAY_THREAD,
  CHIME_THREAD
}
