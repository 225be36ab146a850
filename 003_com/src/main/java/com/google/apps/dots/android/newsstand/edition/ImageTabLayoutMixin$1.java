package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

/**
 * A change of the followed editions asks for a section-list refresh, which the mixin runs on its
 * next resume.
 */
final class ImageTabLayoutMixin$1 extends DataObserver {
  private final ImageTabLayoutMixin mixin;

  ImageTabLayoutMixin$1(ImageTabLayoutMixin mixin) {
    this.mixin = mixin;
  }

  @Override
  public final void onDataChanged(DataChange dataChange) {
    mixin.refreshSectionListOnResume.set(true);
  }
}
