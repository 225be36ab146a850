/*
 * Supplies the seen event for an ad card row, built as a CollectionRectAdSeenEvent for the
 * builder's reading edition.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.CollectionRectAdSeenEvent;

final class DfpAdmobAdCard$Builder$1 implements AnalyticsEventProvider {
    final DfpAdmobAdCard$Builder builder;

    public DfpAdmobAdCard$Builder$1(DfpAdmobAdCard$Builder builder) {
        this.builder = builder;
    }

    @Override
    public final Trackable get() {
        DfpAdmobAdCard$Builder builder = this.builder;
        // The edition is read from the builder at each get call, so a later change to the builder
        // shows up in the event.
        return new CollectionRectAdSeenEvent(builder.readingEdition);
    }
}
