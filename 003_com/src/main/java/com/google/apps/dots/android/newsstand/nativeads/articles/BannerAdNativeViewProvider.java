/*
 * Supplies the fixed size, height and overlay type for a banner ad slot, on top of
 * BaseAdNativeViewProvider, which receives the async scope it is built with.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import com.google.android.gms.ads.AdSize;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.newsstand.bridge.NativeViewOverlayBridgeResponder;

/** A NativeViewProvider that provides a banner ad view. */
public final class BannerAdNativeViewProvider extends BaseAdNativeViewProvider {

  public BannerAdNativeViewProvider(AsyncScope parentScope) {
    super(parentScope);
  }

  @Override
  public final AdSize getAdSize() {
    return AdSize.BANNER;
  }

  @Override
  public final int getViewHeightDps() {
    // Height in dp, matching the 50 dp height of AdSize.BANNER returned above; change both
    // together.
    return 50;
  }

  @Override
  public final NativeViewOverlayBridgeResponder.NativeViewType getNativeViewType() {
    return NativeViewOverlayBridgeResponder.NativeViewType.BANNER_AD;
  }
}
