package com.google.apps.dots.android.newsstand.edition;

/** The delayed section-list refresh that ImageTabLayoutMixin.onResume schedules. */
public final /* synthetic */ class ImageTabLayoutMixin$$ExternalSyntheticLambda0 implements Runnable {
  public final /* synthetic */ ImageTabLayoutMixin f$0;

  public /* synthetic */ ImageTabLayoutMixin$$ExternalSyntheticLambda0(ImageTabLayoutMixin mixin) {
    this.f$0 = mixin;
  }

  @Override
  public final void run() {
    // The list may have gone with the view by the time the delay ends.
    if (f$0.sectionList != null) {
      f$0.sectionList.refresh();
    }
  }
}
