/*
 * An Event carrying one float, pct, set at construction and read directly as a public final field.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer.events;

import com.google.apps.dots.android.modules.eventsender.Event;

public final class ArticleDrawerSlidingPctChangedEvent implements Event {

    public ArticleDrawerSlidingPctChangedEvent(float pct) {
	this.pct = pct;
    }
    public final float pct;
}
