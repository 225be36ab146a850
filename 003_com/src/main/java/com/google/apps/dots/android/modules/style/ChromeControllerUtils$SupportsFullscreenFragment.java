package com.google.apps.dots.android.modules.style;

import android.view.ViewGroup;

/**
 * Marks a fragment whose content may take the whole screen (full-screen chrome), and gives the
 * container that takes it (MagazinePagerFragment and the favorites detail fragments declare it).
 */
public interface ChromeControllerUtils$SupportsFullscreenFragment {
  ViewGroup getFullscreenContainer();
}
