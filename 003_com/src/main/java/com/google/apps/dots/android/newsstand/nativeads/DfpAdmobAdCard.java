/*
 * Card view that shows an ad view carried in its bound data rather than one it inflates. Each bind
 * first drops the ad view it added last time. It then takes the AdManagerAdView stored under
 * DK_AD_VIEW, detaches it from any other parent, and adds it centred with extra vertical margins.
 * The card also reports that A2 tagging requires a sync path.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;

public class DfpAdmobAdCard extends CardLinearLayout {
  private static final Logd LOGD = Logd.get(DfpAdmobAdCard.class);

  public static final Data$Key DK_KEY = Data.key(R.id.AdmobAd_key);
  public static final Data$Key DK_AD_VIEW = Data.key(R.id.AdmobAd_adData);

  /**
   * Both data keys are listed as the row's equality fields, so the key and the ad view are what it
   * is compared on.
   */
  public static final int[] ADMOBAD_EQUALITY_FIELDS = {DK_KEY.key, DK_AD_VIEW.key};

  /** The card's layout: the card alone, which adds the ad view when it binds. */
  public static final int LAYOUT = R.layout.card_admob_ad;

  /**
   * The ad view this card added, or null when none is shown; it is kept so the next bind can
   * remove exactly that view.
   */
  AdManagerAdView adView;

  public DfpAdmobAdCard(Context context) {
    this(context, null);
  }

  public DfpAdmobAdCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DfpAdmobAdCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }

  @Override
  public final void onDataUpdated(Data data) {
    super.onDataUpdated(data);

    // Removing the old view first means a card rebound to another ad, or to data with no ad, never
    // shows two ads or a stale one.
    if (adView != null) {
      removeView(adView);
      adView = null;
    }

    // Null data, or data with no ad view, leaves the card with no ad child.
    if (data != null) {
      adView = (AdManagerAdView) data.get(DK_AD_VIEW);
      if (adView != null) {
        // The ad keeps its own size, sits centred, and gets card_admob_extra_padding of margin
        // above and below.
        final LinearLayout.LayoutParams lp =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        int extraPadding = getResources().getDimensionPixelSize(R.dimen.card_admob_extra_padding);
        lp.setMargins(0, extraPadding, 0, extraPadding);
        // The ad view may still be attached to a previous card.
        final ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
          parent.removeView(adView);
        }
        addView(adView, lp);
      }
    }
  }
}
