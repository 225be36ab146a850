/*
 * Holds one photo search, set once in the constructor and read back through the getters.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A photo search: the query, its logging id and the provider of its results. */
public final class PhotoSearchQueryEvent implements AnalyticsEvent {
    /**
     * The full package name is needed because the log's query type is nested in a class with this
     * same simple name, PhotoSearchQueryEvent, and the two names would clash.
     */
    private final social.logs.eng.nano.PhotoSearchQueryEvent.SearchQuery query;
    /**
     * The id is taken as given; nothing here creates or checks it.
     */
    private final long loggingId;
    private final int resultProvider;

    public PhotoSearchQueryEvent(social.logs.eng.nano.PhotoSearchQueryEvent.SearchQuery query, long loggingId, int resultProvider) {
        this.query = query;
        this.loggingId = loggingId;
        this.resultProvider = resultProvider;
    }

    public social.logs.eng.nano.PhotoSearchQueryEvent.SearchQuery getQuery() {
        return query;
    }

    public long getLoggingId() {
        return loggingId;
    }

    public int getResultProvider() {
        return resultProvider;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
