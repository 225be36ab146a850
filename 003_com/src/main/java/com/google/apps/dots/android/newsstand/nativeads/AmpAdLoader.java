/*
 * Declares the class-level Logd logger for AMP ad loading.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Manage AMP ads.
 */
public final class AmpAdLoader {
  public static final Logd LOGD = Logd.get(AmpAdLoader.class);
}
