package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

/**
 * The app's side of its home-screen widgets: turns their receivers on or off, and asks for widget
 * updates (the Glance widget's manager implements it; the start activity calls it).
 */
public interface WidgetReceiverManager {
  /** Enables or disables the widget receivers as the current flags say. */
  void initializeWidgetReceivers(Context context);

  /** Shows the article at this index on the card widget. */
  void updateCardWidget(int articleIndex);

  /** Refreshes the placed widgets. */
  void updateWidget(Context context);
}
