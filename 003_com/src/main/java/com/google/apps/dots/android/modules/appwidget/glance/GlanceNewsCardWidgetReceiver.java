package com.google.apps.dots.android.modules.appwidget.glance;

import unnamed.GlanceWidgetReceiverBase;

/** Receiver for the news card widget. */
public final class GlanceNewsCardWidgetReceiver extends GlanceWidgetReceiverBase {}
