package com.google.apps.dots.android.modules.style;

/** Marks an activity whose content may take the whole screen (full-screen chrome). */
public interface ChromeControllerUtils$SupportsFullscreenActivity {
}
