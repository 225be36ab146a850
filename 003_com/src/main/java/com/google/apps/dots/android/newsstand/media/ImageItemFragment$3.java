package com.google.apps.dots.android.newsstand.media;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

/**
 * The image's touch listener: sends each touch to the image item's gesture detector and returns
 * its answer (the detector's listener takes the down event, so the taps and double taps that
 * follow reach it).
 */
final class ImageItemFragment$3 implements View.OnTouchListener {
    final GestureDetectorCompat gestureDetector;

    public ImageItemFragment$3(GestureDetectorCompat gestureDetectorCompat) {
        this.gestureDetector = gestureDetectorCompat;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }
}
