package com.google.apps.dots.android.newsstand.mixin;

import com.google.apps.dots.android.modules.widgets.gesture.DragToCloseHelper$Callbacks;

/**
 * The mixin's callbacks for its drag-to-close layout; the drag helper reaches the mixin through
 * them when a drag dismisses the page.
 */
public final class DragToCloseMixin$1 implements DragToCloseHelper$Callbacks {
    public final DragToCloseMixin this$0;

    public DragToCloseMixin$1(DragToCloseMixin this$0) {
        this.this$0 = this$0;
    }
}
