/*
 * Adapts the base native-ad view provider to medium-rectangle ads by supplying the ad size, a
 * fixed view height and the overlay view type; the async scope goes straight to the base class.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import com.google.android.gms.ads.AdSize;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.newsstand.bridge.NativeViewOverlayBridgeResponder;

public final class MRectAdNativeViewProvider extends BaseAdNativeViewProvider {
  public MRectAdNativeViewProvider(AsyncScope asyncScope) {
    super(asyncScope);
  }

  @Override
  public final AdSize getAdSize() {
    return AdSize.MEDIUM_RECTANGLE;
  }

  @Override
  public final int getViewHeightDps() {
    // Matches the 250 dp height of the standard 300x250 medium rectangle.
    return 250;
  }

  @Override
  public final NativeViewOverlayBridgeResponder.NativeViewType getNativeViewType() {
    return NativeViewOverlayBridgeResponder.NativeViewType.MRECT_AD;
  }
}
