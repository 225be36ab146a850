// Stand-in for the Mobile Ads SDK's BaseAdView: a view that loads and shows one ad. On this host a
// load ends with no fill (the listener hears onAdFailedToLoad(NO_FILL)) and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class BaseAdView extends ViewGroup {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  private final VideoController videoController = new VideoController();
  private boolean destroyed;

  public BaseAdView(Context context) {
    super(context);
  }

  public BaseAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    if (this.adUnitId != null) {
      throw new IllegalStateException("The ad unit ID can only be set once on BaseAdView.");
    }
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public VideoController getVideoController() {
    return videoController;
  }

  public boolean isLoading() {
    return false;
  }

  public void loadAd(AdRequest request) {
    requestAd();
  }

  /** Every request ends with no fill, told to the listener after the call returns. */
  protected final void requestAd() {
    if (!destroyed) {
      NoFill.report(adListener);
    }
  }

  public void pause() {}

  public void resume() {}

  public void destroy() {
    destroyed = true;
    removeAllViews();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).layout(0, 0, right - left, bottom - top);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
  }
}
