package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.nativeads.DfpNativeAdCard;

/**
 * Native ad card shown inside articles. Hosts an app install or content ad view, replacing the
 * previous one each time a new native ad is set.
 */
public class DfpNativeInArticleAdCard extends DfpNativeAdCard {

  private NativeAdViewHelper nativeAdViewHelper;

  public DfpNativeInArticleAdCard(Context context) {
    this(context, null);
  }

  public DfpNativeInArticleAdCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DfpNativeInArticleAdCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflateInternal() {
    // Inflation only finds the components; the ad view itself is created for each ad in
    // onPreNativeAdSet.
    findNativeAdComponents();
  }


  @Override
  protected void onPreNativeAdSet(NativeAd nativeAd) {
    super.onPreNativeAdSet(nativeAd);
    // Cleans up previous view.
    if (nativeAdView != null && nativeAdViewHelper != null) {
      nativeAdViewHelper.cancelRenderThenDestroy();
      nativeAdViewHelper = null;
      removeView(nativeAdView);
      nativeAdView = null;
    }

    // Sets up new view.
    if (nativeAd instanceof NativeAppInstallAd) {
      nativeAdView = new NativeAppInstallAdView(getContext());
    } else if (nativeAd instanceof NativeContentAd) {
      nativeAdView = new NativeContentAdView(getContext());
    }
    nativeAdViewHelper = new NativeAdViewHelper(nativeAdView);
    nativeAdView.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // Index 0 puts the ad view beneath the card's other children.
    addView(nativeAdView, 0);
    // Without this flag, cancelRenderThenDestroy would never schedule destroy for this view.
    nativeAdViewHelper.hasBeenSetup = true;

    setNativeAdComponents();
  }

  /**
   * Helper class which wraps a native ad view and destroys it a short while after it has been
   * replaced.
   */
  static final class NativeAdViewHelper {

    public final NativeAdView nativeAdView;
    public boolean hasBeenSetup;

    public NativeAdViewHelper(NativeAdView nativeAdView) {
      this.nativeAdView = Preconditions.checkNotNull(nativeAdView);
    }

    public void cancelRenderThenDestroy() {
      // The flag is cleared before posting, so repeated calls schedule only one destroy.
      if (hasBeenSetup) {
        hasBeenSetup = false;
        // Destroy the wrapped view after a short delay.
        AsyncUtil.mainThreadHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            nativeAdView.destroy();
          }
        }, 5000L);
      }
    }
  }
}
