package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;

import unnamed.CommonAttributes;

/**
 * Binding frame layout of the modules views: the bind library's frame layout with the attributes
 * every binding view group applies (see CommonAttributes), bound through NSBoundHelper with the
 * analytics tagging bindlet, as NSBindingConstraintLayout.
 */
public class NSBindingFrameLayout extends BindingFrameLayout {

  public NSBindingFrameLayout(Context context) {
    this(context, null);
  }

  public NSBindingFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSBindingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    CommonAttributes.apply(this, context, attrs);
  }

  @Override
  protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    NSBoundHelper nsBindingHelper = new NSBoundHelper(context, attrs, this);
    registerBindlets(nsBindingHelper);
    return nsBindingHelper;
  }

  /** Subclasses override this to register their bindlets; without super they drop the A2 one. */
  protected void registerBindlets(NSBoundHelper nsBindingHelper) {
    nsBindingHelper.registerBindlet(new NSAnalyticsTaggingBindlet(NSInject.get(A2TaggingUtil.class), requiresSyncPathForA2Tagging()));
  }

  /** Passed to the default A2 bindlet. */
  protected A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.IF_PRESENT;
  }
}
