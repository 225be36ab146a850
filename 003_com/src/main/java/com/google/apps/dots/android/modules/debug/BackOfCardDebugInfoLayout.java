/*
 * Linear layout that shows a card's debug info through the binding framework of its base class.
 * Its only binding is a DebugInfoBinding over the layout itself, registered when the base class
 * asks for bindings.
 */
package com.google.apps.dots.android.modules.debug;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import unnamed.DebugInfoBinding;
import unnamed.BindingRegistry;
import unnamed.PropertyKey;

/**
 * Layout that shows debug info on the back of a card.
 */
public class BackOfCardDebugInfoLayout extends NSBindingLinearLayout {

  public static final PropertyKey LAYOUT_KEY = new PropertyKey(R.id.card_debug_layout);

  public BackOfCardDebugInfoLayout(Context context) {
    super(context);
  }

  public BackOfCardDebugInfoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BackOfCardDebugInfoLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void configureBindings(BindingRegistry registry) {
    // Only this one binding is registered, and it is given this layout.
    registry.add(new DebugInfoBinding(this));
  }
}
