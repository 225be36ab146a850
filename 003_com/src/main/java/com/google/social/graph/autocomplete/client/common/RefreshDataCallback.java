package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;

/**
 * A callback called when refreshing data finishes.
 */
public abstract class RefreshDataCallback {

    /**
     * A callback that ignores the response.
     */
    @Deprecated
    public static final RefreshDataCallback DEFAULT =
            new RefreshDataCallback() {
                // Discards every response, including failures.
                @Override
                public final void onResponseReady(RefreshDataResponse response) {}
            };

    /** Called when the data refresh request finishes. */
    public abstract void onResponseReady(RefreshDataResponse response);

    /** Result of {@link #onResponseReady}. */
    @AutoValue
    public abstract static class RefreshDataResponse {
        RefreshDataResponse() {}

        public abstract DataSourceResponseStatus getStatus();

        public static RefreshDataResponse create(DataSourceResponseStatus status) {
            return new AutoValue_RefreshDataCallback_RefreshDataResponse(status);
        }
    }
}
