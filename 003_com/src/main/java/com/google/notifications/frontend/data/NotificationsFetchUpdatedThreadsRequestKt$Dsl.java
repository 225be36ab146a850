/*
 * Gives read-write access to a fetch-updated-threads request. Each getter and setter passes
 * straight through to the shared builder. getKnownThreads returns a live list view that reads
 * builder.instance on every call and sends appends to builder.addKnownThreads. Only appends at the
 * end are allowed through that view, and _build returns the request built from the builder.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RpcMetadata;

public final class NotificationsFetchUpdatedThreadsRequestKt$Dsl {
    /**
     * The builder shared by this object and every list view it hands out.
     */
    public final NotificationsFetchUpdatedThreadsRequest$Builder _builder;

    public NotificationsFetchUpdatedThreadsRequestKt$Dsl(NotificationsFetchUpdatedThreadsRequest$Builder notificationsFetchUpdatedThreadsRequest$Builder) {
        this._builder = notificationsFetchUpdatedThreadsRequest$Builder;
    }

    public final String getClientId() {
        return this._builder.getClientId();
    }

    public final void setClientId(String value) {
        this._builder.setClientId(value);
    }

    public final TargetMetadata getTargetMetadata() {
        return this._builder.getTargetMetadata();
    }

    public final void setTargetMetadata(TargetMetadata value) {
        this._builder.setTargetMetadata(value);
    }

    public final RenderContext getRenderContext() {
        return this._builder.getRenderContext();
    }

    public final void setRenderContext(RenderContext value) {
        this._builder.setRenderContext(value);
    }

    public final FetchReason getFetchReason() {
        return this._builder.getFetchReason();
    }

    public final void setFetchReason(FetchReason value) {
        this._builder.setFetchReason(value);
    }

    public final int getRenderingBehaviorValue() {
        return this._builder.getRenderingBehaviorValue();
    }

    public final void setRenderingBehaviorValue(int value) {
        this._builder.setRenderingBehaviorValue(value);
    }

    public final long getSyncVersion() {
        return this._builder.getSyncVersion();
    }

    public final void setSyncVersion(long value) {
        this._builder.setSyncVersion(value);
    }

    public final RpcMetadata getRpcMetadata() {
        return this._builder.getRpcMetadata();
    }

    public final void setRpcMetadata(RpcMetadata value) {
        this._builder.setRpcMetadata(value);
    }

    /** The known threads; what is added to this list (or with +=) is added to the request. */
    public final KnownThreads getKnownThreads() {
        // A new view is made on each call, but all views read the same builder, so items added
        // through one show in every other.
        return new KnownThreads(this._builder);
    }

    /** The request's known threads, a view over the builder. */
    public static final class KnownThreads extends java.util.AbstractList<Object> {
        private final NotificationsFetchUpdatedThreadsRequest$Builder builder;

        KnownThreads(NotificationsFetchUpdatedThreadsRequest$Builder builder) {
            this.builder = builder;
        }

        @Override
        public Object get(int index) {
            // Reads builder.instance at each call instead of keeping the list, since copy-on-write
            // in the builder can replace the instance and its list.
            return ((NotificationsFetchUpdatedThreadsRequest) builder.instance).knownThreads_.get(index);
        }

        @Override
        public int size() {
            return ((NotificationsFetchUpdatedThreadsRequest) builder.instance).knownThreads_.size();
        }

        @Override
        public void add(int index, Object value) {
            // Only an insert at the end is accepted. For a list of 3, add(3, x) appends and add(0,
            // x) throws UnsupportedOperationException. AbstractList's add(x) calls add(size(), x),
            // so a plain add always appends.
            if (index != size()) {
                throw new UnsupportedOperationException();
            }
            // The cast throws ClassCastException for any value that is not a VersionedIdentifier,
            // before the builder changes.
            builder.addKnownThreads((VersionedIdentifier) value);
        }

        /** Appends all the values, in order (the DSL's {@code +=}). */
        public void plusAssign(Iterable<?> values) {
            for (Object value : values) {
                // size() is read again on each pass, so each value lands after the one before. If
                // one value fails, the loop stops and the values already added stay.
                add(size(), value);
            }
        }
    }

    public final NotificationsFetchUpdatedThreadsRequest _build() {
        // Returns the request built from every field set so far on the builder.
        return (NotificationsFetchUpdatedThreadsRequest) this._builder.build();
    }
}
