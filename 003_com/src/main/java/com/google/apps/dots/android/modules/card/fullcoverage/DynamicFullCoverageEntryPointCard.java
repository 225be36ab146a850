/*
 * Binds a card view that, on each bind, runs A2 analytics tagging and then links the card's A2
 * parent data to this view. a2TaggingUtil is set by the Hilt superclass during construction, so it
 * is ready before any bind.
 */
package com.google.apps.dots.android.modules.card.fullcoverage;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;

/**
 * Card holding a dynamic Full Coverage entry point, tagged for A2 analytics when bound.
 */
public class DynamicFullCoverageEntryPointCard extends Hilt_DynamicFullCoverageEntryPointCard {

  public A2TaggingUtil a2TaggingUtil;

  public DynamicFullCoverageEntryPointCard(Context context) {
    super(context);
  }

  public DynamicFullCoverageEntryPointCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DynamicFullCoverageEntryPointCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void registerBindlets(NSBoundHelper helper) {
    helper
        .registerBindlet(
            (data, view) -> {
                // A new tagging bindlet is made on every bind. The parent element data is updated
                // only after tagging, with this card as the parent view.
                new NSAnalyticsTaggingBindlet(a2TaggingUtil, requiresSyncPathForA2Tagging())
                    .updateBoundData(data, view);
                a2TaggingUtil.updateParentElementData(data, this);
            }
        );
  }
}
