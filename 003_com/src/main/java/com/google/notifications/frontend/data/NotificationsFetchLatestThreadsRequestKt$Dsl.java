/*
 * Edits a fetch-latest-threads request through its builder. Each set method calls copyOnWrite on
 * the shared builder, writes the value into builder.instance and turns on that field's bit in
 * bitField0_. Each getter reads the value back through the builder, so it shows every setter
 * called so far. addAllKnownThreads grows the repeated list without touching bitField0_, and
 * _build turns the builder's current state into a finished request.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.DesugarCollections;

public final class NotificationsFetchLatestThreadsRequestKt$Dsl
{
    /**
     * Held by reference and never copied, so changes made here show in any other holder of the
     * same builder, and theirs show here.
     */
    public final NotificationsFetchLatestThreadsRequest$Builder _builder;

    public NotificationsFetchLatestThreadsRequestKt$Dsl(NotificationsFetchLatestThreadsRequest$Builder builder) {
        this._builder = builder;
    }

    public final NotificationsFetchLatestThreadsRequest _build() {
        // Builds from the builder's current fields; the getClass() call throws
        // NullPointerException if build returned null, before the cast to the request type.
        GeneratedMessageLite build = this._builder.build();
        build.getClass();
        return (NotificationsFetchLatestThreadsRequest) build;
    }

    public final void addAllKnownThreads$ar$ds(Iterable iterable) {
        NotificationsFetchLatestThreadsRequest$Builder builder = this._builder;
        // copyOnWrite runs before instance is read, so the writes below land on the builder's own
        // message and not on one already returned by build.
        builder.copyOnWrite();
        NotificationsFetchLatestThreadsRequest instance = builder.instance;
        Internal$IntListAdapter$IntConverter converter = NotificationsFetchLatestThreadsRequest.notificationDisplaySurface_converter_;
        Internal$ProtobufList knownThreads = instance.knownThreads_;
        // Copy the list first if it is still the shared immutable one.
        if (!knownThreads.isModifiable()) {
            // mutableCopy gives a list that addAll can append to in place, and the copy is stored
            // back so later appends skip this step.
            instance.knownThreads_ = GeneratedMessageLite.mutableCopy(knownThreads);
        }
        // Appends the elements in iteration order after any threads already present; no bit in
        // bitField0_ is changed for the list.
        AbstractMessageLite.addAll(iterable, instance.knownThreads_);
    }

    public final void getKnownThreads$ar$ds() {
        // Wraps knownThreads_ in an unmodifiable view and only checks that it is non-null; the
        // view is dropped, so the request is not changed.
        DesugarCollections.unmodifiableList(this._builder.instance.knownThreads_)
                .getClass();
    }

    public final void setClientId(String clientId) {
        NotificationsFetchLatestThreadsRequest$Builder builder = this._builder;
        builder.copyOnWrite();
        NotificationsFetchLatestThreadsRequest instance = builder.instance;
        Internal$IntListAdapter$IntConverter converter = NotificationsFetchLatestThreadsRequest.notificationDisplaySurface_converter_;
        // Each setter owns one bit: clientId 1, targetMetadata 2, pagingVersion 4, renderContext
        // 0x10, fetchReason 0x20, rpcMetadata 0x40. Giving two fields the same bit would make them
        // share presence.
        instance.bitField0_ |= 1;
        instance.clientId_ = clientId;
    }

    public final void setFetchReason(FetchReason fetchReason) {
        // Rejects a null reason with NullPointerException before copyOnWrite, so a failed call
        // leaves the request unchanged.
        fetchReason.getClass();
        NotificationsFetchLatestThreadsRequest$Builder builder = this._builder;
        builder.copyOnWrite();
        NotificationsFetchLatestThreadsRequest instance = builder.instance;
        Internal$IntListAdapter$IntConverter converter = NotificationsFetchLatestThreadsRequest.notificationDisplaySurface_converter_;
        // Only the enum's numeric value is stored; getFetchReason turns it back into a FetchReason
        // through the builder.
        instance.fetchReason_ = fetchReason.value;
        instance.bitField0_ |= 0x20;
    }

    public final void setPagingVersion(long pagingVersion) {
        NotificationsFetchLatestThreadsRequest$Builder builder = this._builder;
        builder.copyOnWrite();
        NotificationsFetchLatestThreadsRequest instance = builder.instance;
        Internal$IntListAdapter$IntConverter converter = NotificationsFetchLatestThreadsRequest.notificationDisplaySurface_converter_;
        instance.bitField0_ |= 4;
        // Any long, 0 included, is stored, and bit 4 marks the field as set once this runs.
        instance.pagingVersion_ = pagingVersion;
    }

    public final void setRenderContext(RenderContext renderContext) {
        // The null check comes before any write, so a null argument throws and leaves both the
        // field and its 0x10 bit as they were.
        renderContext.getClass();
        NotificationsFetchLatestThreadsRequest$Builder builder = this._builder;
        builder.copyOnWrite();
        NotificationsFetchLatestThreadsRequest instance = builder.instance;
        Internal$IntListAdapter$IntConverter converter = NotificationsFetchLatestThreadsRequest.notificationDisplaySurface_converter_;
        instance.renderContext_ = renderContext;
        instance.bitField0_ |= 0x10;
    }

    public final void setRpcMetadata(RpcMetadata rpcMetadata) {
        // As with the other message setters, a null argument fails before the builder is touched.
        rpcMetadata.getClass();
        NotificationsFetchLatestThreadsRequest$Builder builder = this._builder;
        builder.copyOnWrite();
        NotificationsFetchLatestThreadsRequest instance = builder.instance;
        Internal$IntListAdapter$IntConverter converter = NotificationsFetchLatestThreadsRequest.notificationDisplaySurface_converter_;
        instance.rpcMetadata_ = rpcMetadata;
        instance.bitField0_ |= 0x40;
    }

    public final void setTargetMetadata(TargetMetadata targetMetadata) {
        // Stores the given message and marks it with bit 2.
        targetMetadata.getClass();
        NotificationsFetchLatestThreadsRequest$Builder builder = this._builder;
        builder.copyOnWrite();
        NotificationsFetchLatestThreadsRequest instance = builder.instance;
        Internal$IntListAdapter$IntConverter converter = NotificationsFetchLatestThreadsRequest.notificationDisplaySurface_converter_;
        instance.targetMetadata_ = targetMetadata;
        instance.bitField0_ |= 2;
    }

    public final String getClientId() {
        return this._builder.getClientId();
    }

    public final TargetMetadata getTargetMetadata() {
        return this._builder.getTargetMetadata();
    }

    public final FetchReason getFetchReason() {
        return this._builder.getFetchReason();
    }

    public final RenderContext getRenderContext() {
        return this._builder.getRenderContext();
    }

    public final RpcMetadata getRpcMetadata() {
        return this._builder.getRpcMetadata();
    }

    public final long getPagingVersion() {
        return this._builder.getPagingVersion();
    }
}
