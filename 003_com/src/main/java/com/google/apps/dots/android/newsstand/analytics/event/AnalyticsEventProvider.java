package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.android.libraries.bind.util.Provider;

/**
 * A base class for all analytics event providers.
 */
public abstract class AnalyticsEventProvider implements Provider<AnalyticsBaseEvent> {
}
