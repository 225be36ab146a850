package com.google.apps.dots.android.modules.widgets.magazines;

/**
 * Thrown by LazyImageView.getBitmap when acquiring the bitmap now would cause jank (as the older
 * newsstand LazyImageView's nested exception).
 */
public class LazyImageView$WouldCauseJankException extends Exception {
}
