package com.google.apps.dots.android.modules.appwidget.glance;

/** Receiver for the news list widget. */
public final class GlanceNewsListWidgetReceiver extends GlanceNewsWidgetReceiver {}
