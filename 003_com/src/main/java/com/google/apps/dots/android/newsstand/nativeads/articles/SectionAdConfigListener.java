/*
 * Implements the ad-config listener around a settable future given at construction. It declares no
 * methods, so whoever holds the public field completes the future.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil$AdConfigListener;
import com.google.common.util.concurrent.SettableFuture;

public final class SectionAdConfigListener implements DfpAdUtil$AdConfigListener {

  public final SettableFuture sectionAdsConfigFuture;

  public SectionAdConfigListener(SettableFuture future) {
    this.sectionAdsConfigFuture = future;
  }

}
