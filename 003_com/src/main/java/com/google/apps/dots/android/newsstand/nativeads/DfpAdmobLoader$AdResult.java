/*
 * Outcome of one ad load: AD_LOADED with its view, or AD_FAILED, which DfpAdmobLoader$1 caches
 * with a null view.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class DfpAdmobLoader$AdResult {

  public static final int AD_LOADED = 1;
  public static final int AD_FAILED = 2;

  public int type;
  public final AdManagerAdView view;

  public DfpAdmobLoader$AdResult(AdManagerAdView view) {
    this(AD_LOADED, view);
  }

  public DfpAdmobLoader$AdResult(int type, AdManagerAdView view) {
    this.type = type;
    this.view = view;
  }
}
