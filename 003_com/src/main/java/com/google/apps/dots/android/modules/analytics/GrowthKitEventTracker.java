package com.google.apps.dots.android.modules.analytics;

/** The tracker that reports analytics events to GrowthKit; GrowthKit-only events reach it alone. */
public interface GrowthKitEventTracker extends NSTracker {
}
