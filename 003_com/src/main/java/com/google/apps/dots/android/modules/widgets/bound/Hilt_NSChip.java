/*
 * Base class for NSChip. Each constructor, unless the view is in edit mode, calls inject after
 * super. inject gets the view-level Hilt component from a lazily built ViewComponentManager and
 * stores its NSVisualElementBindletFactory in the NSChip field. A flag means that assignment
 * happens at most once per instance.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_NSChip extends Chip implements GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager call, so a view that never injects never builds one.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_NSChip(Context context) {
    super(context);
    // Layout-editor previews skip injection, so the factory field stays null there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_NSChip(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_NSChip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager;
  }

  protected final void inject() {
    // The flag is set before the lookup, so later calls do nothing even if this lookup throws.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ((NSChip) this).nsVisualElementBindletFactory =
          ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) component).nSVisualElementBindletFactory();
    }
  }
}
