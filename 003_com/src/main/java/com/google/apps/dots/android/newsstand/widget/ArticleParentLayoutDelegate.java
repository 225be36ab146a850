/*
 * Lets a parent layout hand its touch interception and touch handling to another object.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.view.MotionEvent;

public interface ArticleParentLayoutDelegate {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

    boolean onTouchEvent(MotionEvent motionEvent);
}
