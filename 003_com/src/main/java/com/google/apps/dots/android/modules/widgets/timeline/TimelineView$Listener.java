package com.google.apps.dots.android.modules.widgets.timeline;

/**
 * Told when the timeline's selected label changes (the sports recap card and the World Cup screen's
 * game timeline listen).
 */
public interface TimelineView$Listener {
  void onSelectedItemChanged(int position, boolean fromUserScroll);
}
