/*
 * Holds one scroll view and one snap control; each time the event dispatcher runs this callback,
 * it starts an animated scroll of that view to that control, ignoring the event's URI.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

import com.google.apps.dots.proto.DotsNativeBody$SnapControl;

public final class ScrollPartView$3 implements EventDispatcher$EventCallback {
    final DotsNativeBody$SnapControl control;
    final ScrollPartView scrollPartView;

    public ScrollPartView$3(ScrollPartView scrollPartView, DotsNativeBody$SnapControl control) {
        this.control = control;
        this.scrollPartView = scrollPartView;
    }

    @Override
    public void onEvent(Uri uri) {
        this.scrollPartView.animateScrollToSnapControl(this.control);
    }
}
