/*
 * Shows a full-page native video ad inside a fragment. doOnCreateView inflates the layout and
 * caches three views: the media container, the visit-site text and the click target. Once the
 * activity is created, loadAd asks the loader for the ad future. A callback registered through the
 * fragment's lifetime scope token waits for the ad. On success it puts the ad's video view into
 * the container and makes both clickable views report a click on the "CustomClickUrl" asset.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fragment to show the ad within a fragment. This fragment renders the full page video ad.
 */
public class ImmersiveAdFragment extends NSFragment {
  private static final Logd LOGD = Logd.get(ImmersiveAdFragment.class);

  private TextView visitSiteTextView;
  private FrameLayout mainMediaContainer;
  private View videoClickTargetView;

  @Override
  protected View doOnCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.immersive_ad_layout, container, false);
    setRootView(rootView);
    setupNativeAdView(rootView);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Loading here runs after doOnCreateView in the fragment lifecycle, so the views cached by
    // setupNativeAdView already exist when the callback uses them, and getActivity() is available
    // for the loader.
    loadAd();
  }

  private void setupNativeAdView(View rootView) {
    mainMediaContainer = (FrameLayout) rootView.findViewById(R.id.image_main_container);
    visitSiteTextView = (TextView) rootView.findViewById(R.id.visit_site_textview);
    videoClickTargetView = rootView.findViewById(R.id.video_click_target);
  }

  private void loadAd() {
    ListenableFuture<NativeCustomTemplateAd> adFuture = DfpImmersiveNativeVideoAdLoader.loadOrGetCustomTemplateAd(
          getActivity());
    lifetimeScope.token().addInlineCallback$ar$ds(
        adFuture,
        new NullingCallback<NativeCustomTemplateAd>() {
          @Override
          public void onSuccess(final NativeCustomTemplateAd nativeCustomTemplateAd) {
            // Only an ad with video content and a non-null media view is shown. Otherwise the
            // container stays empty, no click listeners are set and nothing is logged.
            if (nativeCustomTemplateAd.getVideoController()
                .hasVideoContent() &&
                nativeCustomTemplateAd.getVideoMediaView() != null) {
              mainMediaContainer.addView(nativeCustomTemplateAd.getVideoMediaView());

              // Both views perform the same click, so tapping the text and tapping the video
              // target behave alike.
              visitSiteTextView.setOnClickListener(
                  v -> nativeCustomTemplateAd.performClick("CustomClickUrl"));

              videoClickTargetView.setOnClickListener(
                  v -> nativeCustomTemplateAd.performClick("CustomClickUrl"));

              LOGD.d("IMMERSIVE_ADS - Ad Loaded into fragment");
            }
          }
        });
  }
}
