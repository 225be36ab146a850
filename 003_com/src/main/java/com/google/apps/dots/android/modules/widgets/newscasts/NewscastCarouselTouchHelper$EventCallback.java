/*
 * Receives the carousel touch helper's gesture results: center long-press begin and release, and
 * edge hint, hint cancel and confirm with coordinates.
 */
package com.google.apps.dots.android.modules.widgets.newscasts;

public interface NewscastCarouselTouchHelper$EventCallback {

    void onCenterLongPressBegin();

    void onCenterLongPressRelease();

    void onEdgeTouchConfirm(int direction, int x, int y);

    void onEdgeTouchHint(int direction);

    void onEdgeTouchHintCancel();
}
