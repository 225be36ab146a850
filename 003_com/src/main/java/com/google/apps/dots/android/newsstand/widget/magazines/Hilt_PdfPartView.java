/*
 * Base view for PdfPartView: its constructor passes through to LazyImageView, then inject() asks a
 * lazily built ViewComponentManager for the view's component, once per instance.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;

import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.widgets.magazines.LazyImageView;
import com.google.apps.dots.android.modules.widgets.magazines.NativeBodyContext;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base class for {@link PdfPartView}. */
abstract class Hilt_PdfPartView extends LazyImageView implements GeneratedComponentManager {
  public Hilt_PdfPartView(
      Context context, NativeBodyContext nativeContext, CachingBitmapPool bitmapPool) {
    super(context, nativeContext, bitmapPool);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true; // Only inject once.
      generatedComponent();
      // The cast throws ClassCastException if anything but PdfPartView extends this base.
      PdfPartView view = (PdfPartView) this;
    }
  }

  
  /**
   * No initializer, so a value set by inject() while the superclass constructor runs is not reset
   * afterwards.
   */
  private boolean injected;

  private ViewComponentManager componentManager;

  public final ViewComponentManager componentManager() {
    // Built on first use and reused for every later call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(/* view = */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

}
