package com.google.apps.dots.android.newsstand.bindingviewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;

/**
 * Base for frame layouts bound through NSBoundHelper. makeBoundHelper is final, so subclasses
 * change binding only through registerBindlets and requiresSyncPathForA2Tagging.
 */
public abstract class NSBindingFrameLayout extends BindingFrameLayout {

  /**
   * Chains to the three-argument constructor with defStyleAttr 0; attrs is null here.
   */
  public NSBindingFrameLayout(Context context) {
    this(context, null, 0);
  }

  public NSBindingFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSBindingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Applied after the superclass constructor, so these XML attributes take effect on the
    // constructed view.
    NSBindingViewGroupHelper.initializeFromAttributes(this, context, attrs);
  }

  @Override
  protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    // Subclasses that override registerBindlets should call super to keep the analytics tagging
    // bindlet.
    NSBoundHelper boundHelper = new NSBoundHelper(context, attrs, this);
    registerBindlets(boundHelper);
    return boundHelper;
  }

  /**
   * Override this method to configure how this FrameLayout should participate in A2 impression
   * tagging.
   * <p>
   * By default this FrameLayout uses the A2 sync path only if one is present.
   */
  protected A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.IF_PRESENT;
  }

  /**
   * Register any bindlets needed by the Views in this layout.
   */
  protected void registerBindlets(NSBoundHelper boundHelper) {
    // The sync path requirement is read once, when the bindlet is created here.
    boundHelper.registerBindlet(new NSAnalyticsTaggingBindlet(
        NSInject.get(A2TaggingUtil.class), requiresSyncPathForA2Tagging()));
  }
}
