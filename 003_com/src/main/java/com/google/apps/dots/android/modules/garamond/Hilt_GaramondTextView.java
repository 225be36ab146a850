/*
 * Hilt base class for GaramondTextView. Each constructor injects the subclass's visual-element
 * bindlet factory and typeface store from the view component. Injection is skipped in edit mode,
 * so both fields stay null in layout previews.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

class Hilt_GaramondTextView extends NSTextView {
  private boolean injected = false;

  Hilt_GaramondTextView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    // inject runs after super returns, so these fields are still unset while any superclass
    // constructor code runs.
    if (!isInEditMode())
      inject();
  }

  @Override 
  public final void inject() {
    // The flag limits injection to the first inject call per instance.
    if (!this.injected) {
      this.injected = true;
      Object localObject = generatedComponent();
      // Casting this to GaramondTextView assumes every instance is that subclass, because the
      // injected fields are declared there.
      GaramondTextView localGaramondTextView = (GaramondTextView)this;
      localGaramondTextView.nsVisualElementBindletFactory = ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl)localObject).nSVisualElementBindletFactory();
      // The store is taken from the singleton component's provider for GaramondTypefaceStoreImpl.
      localGaramondTextView.typefaceStore = ((GaramondTypefaceStore)((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl)localObject).singletonCImpl.garamondTypefaceStoreImplProvider.get());
    }
  }

  Hilt_GaramondTextView(Context paramContext) {
    super(paramContext);
    if (!isInEditMode())
      inject();
  }

  public Hilt_GaramondTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    if (!isInEditMode())
      inject();
  }

  public Hilt_GaramondTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    if (!isInEditMode())
      inject();
  }
}
