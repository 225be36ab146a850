/*
 * An Event with no fields; only its type carries meaning.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer.events;

import com.google.apps.dots.android.modules.eventsender.Event;

public final class ArticleDrawerBackButtonEvent implements Event {
}
