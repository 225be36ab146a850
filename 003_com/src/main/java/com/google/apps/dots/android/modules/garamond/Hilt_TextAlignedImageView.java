/*
 * Hilt base class for TextAlignedImageView. It owns a lazily created ViewComponentManager and uses
 * it in each constructor to inject the subclass's typeface store, except in edit mode, where the
 * store stays null. It exposes the generated component through GeneratedComponentManagerHolder.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundImageView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_TextAlignedImageView extends BoundImageView implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() is first called, which happens at the latest during
   * inject.
   */
  private ViewComponentManager componentManager;
  private boolean injected = false;

  Hilt_TextAlignedImageView(Context paramContext) {
    super(paramContext);
    if (!isInEditMode())
      inject();
  }

  @Override 
  public final Object generatedComponent() {
    // Delegates to the manager, creating it first if needed, so callers get the same component
    // source for the whole life of this view.
    return componentManager().generatedComponent();
  }

  protected final void inject() {
    // The flag limits injection to the first inject call per instance.
    if (!this.injected) {
      this.injected = true;
      Object localObject = generatedComponent();
      ((TextAlignedImageView)this).typefaceStore = ((GaramondTypefaceStore)((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl)localObject).singletonCImpl.garamondTypefaceStoreImplProvider.get());
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first request and then reused, so each view has one manager.
    if (this.componentManager == null)
      this.componentManager = new ViewComponentManager(this);
    return this.componentManager;
  }

  Hilt_TextAlignedImageView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    if (!isInEditMode())
      inject();
  }

  public Hilt_TextAlignedImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    if (!isInEditMode())
      inject();
  }
}
