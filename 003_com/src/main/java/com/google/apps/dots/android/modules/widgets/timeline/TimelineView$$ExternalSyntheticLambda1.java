package com.google.apps.dots.android.modules.widgets.timeline;

import android.view.View;

/**
 * The accessible layout's previous button: moves the timeline one item back.
 */
public final class TimelineView$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final TimelineView f$0;

    public TimelineView$$ExternalSyntheticLambda1(TimelineView timelineView) {
        this.f$0 = timelineView;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.onAccessibilityButtonClick(false);
    }
}
