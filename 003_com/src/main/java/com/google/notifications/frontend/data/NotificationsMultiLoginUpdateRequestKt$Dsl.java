/*
 * Gives a mutable view over a request builder. Each mutator first calls copyOnWrite on the held
 * builder and then changes the repeated registrations_ list of its instance. _build turns the
 * builder into an immutable request.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.DslList;

import j$.util.DesugarCollections;

import java.util.Objects;

public final class NotificationsMultiLoginUpdateRequestKt$Dsl {
    /**
     * Holds the caller's builder reference, so edits made through this object show up in that
     * builder.
     */
    public final NotificationsMultiLoginUpdateRequest$Builder _builder;

    public NotificationsMultiLoginUpdateRequestKt$Dsl(NotificationsMultiLoginUpdateRequest$Builder builder) {
        this._builder = builder;
    }

    public final NotificationsMultiLoginUpdateRequest _build() {
        GeneratedMessageLite build = this._builder.build();
        // Throws NullPointerException if build returned null, before the cast narrows the generic
        // result.
        build.getClass();
        return (NotificationsMultiLoginUpdateRequest) build;
    }

    public final void addAllRegistrations$ar$ds$fe44ec49_0(Iterable iterable) {
        iterable.getClass();
        NotificationsMultiLoginUpdateRequest$Builder notificationsMultiLoginUpdateRequest$Builder = this._builder;
        // Must run before instance is read, so that the list change lands on the builder's own
        // copy and not on a message that was already built.
        notificationsMultiLoginUpdateRequest$Builder.copyOnWrite();
        NotificationsMultiLoginUpdateRequest notificationsMultiLoginUpdateRequest = (NotificationsMultiLoginUpdateRequest) notificationsMultiLoginUpdateRequest$Builder.instance;
        NotificationsMultiLoginUpdateRequest notificationsMultiLoginUpdateRequest2 = NotificationsMultiLoginUpdateRequest.DEFAULT_INSTANCE;
        // The list may be the shared immutable empty list, so it is swapped for a mutable one
        // before elements are appended.
        notificationsMultiLoginUpdateRequest.ensureRegistrationsIsMutable();
        // Appends the iterable's elements in iteration order.
        AbstractMessageLite.addAll(iterable, notificationsMultiLoginUpdateRequest.registrations_);
    }

    public final void clearRegistrations$ar$ds() {
        NotificationsMultiLoginUpdateRequest$Builder notificationsMultiLoginUpdateRequest$Builder = this._builder;
        notificationsMultiLoginUpdateRequest$Builder.copyOnWrite();
        NotificationsMultiLoginUpdateRequest notificationsMultiLoginUpdateRequest = (NotificationsMultiLoginUpdateRequest) notificationsMultiLoginUpdateRequest$Builder.instance;
        NotificationsMultiLoginUpdateRequest notificationsMultiLoginUpdateRequest2 = NotificationsMultiLoginUpdateRequest.DEFAULT_INSTANCE;
        // Replaces the list with the empty list instead of clearing it in place, so a later add
        // has to make it mutable again.
        notificationsMultiLoginUpdateRequest.registrations_ = NotificationsMultiLoginUpdateRequest.emptyProtobufList();
    }

    public final DslList getRegistrations() {
        // The list is wrapped read-only, so it can change only through the mutators above, which
        // call copyOnWrite first.
        return new DslList(Objects.requireNonNull(DesugarCollections.unmodifiableList(((NotificationsMultiLoginUpdateRequest) this._builder.instance).registrations_)));
    }
}
