package com.google.apps.dots.android.modules.widgets.timeline;

import android.view.View;

/**
 * The accessible layout's next button: moves the timeline one item on.
 */
public final class TimelineView$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final TimelineView f$0;

    public TimelineView$$ExternalSyntheticLambda0(TimelineView timelineView) {
        this.f$0 = timelineView;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.onAccessibilityButtonClick(true);
    }
}
