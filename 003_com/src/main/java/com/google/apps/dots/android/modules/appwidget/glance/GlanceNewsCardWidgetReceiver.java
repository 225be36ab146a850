package com.google.apps.dots.android.modules.appwidget.glance;

/** Receiver for the news card widget. */
public final class GlanceNewsCardWidgetReceiver extends GlanceNewsWidgetReceiver {}
