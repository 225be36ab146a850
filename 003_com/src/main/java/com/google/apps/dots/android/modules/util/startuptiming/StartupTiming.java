package com.google.apps.dots.android.modules.util.startuptiming;

/** The app's start-up timing; its factory makes one per request, the preferences resolve it. */
public final class StartupTiming {
}
