package com.google.apps.dots.android.modules.appwidget.glance;

import unnamed.GlanceWidgetReceiverBase;

/** Receiver for the news list widget. */
public final class GlanceNewsListWidgetReceiver extends GlanceWidgetReceiverBase {}
