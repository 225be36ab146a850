package com.google.apps.dots.android.modules.widgets.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;

import java.util.Collection;

/**
 * PlaceholderView is a container that holds a placeholder visual. When attached, it resets the
 * alpha of every descendant image view to fully opaque.
 */
public class PlaceholderView extends BindingFrameLayout {

  public PlaceholderView(Context context) {
    super(context);
  }

  public PlaceholderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onAttachedToWindow() {
    // The parent's attach runs first, so the alpha reset below applies to whatever hierarchy
    // exists once it finishes.
    super.onAttachedToWindow();
    // Force full alpha on all descendant image views.
    Collection<View> impressImageViews =
        Collections2.filter(WidgetUtil.getAllDescendants(this),
            Predicates.instanceOf(ImageView.class));
    // This walks every descendant on each attach, so a re-attached view also returns to opaque,
    // whatever alpha earlier code left.
    for (View imageView : impressImageViews) {
      imageView.setAlpha(1f);
    }
  }
}
