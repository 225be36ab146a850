/*
 * Wraps a UserRegistration builder in a public final field so that DSL extension code can read and
 * write that one builder directly.
 */
package com.google.notifications.frontend.data;

/**
 * Holds the builder that DSL code writes into.
 */
public final class NotificationsMultiLoginUpdateRequestKt$UserRegistrationKt$Dsl {
    public final NotificationsMultiLoginUpdateRequest$UserRegistration$Builder _builder;

    public NotificationsMultiLoginUpdateRequestKt$UserRegistrationKt$Dsl(NotificationsMultiLoginUpdateRequest$UserRegistration$Builder _builder) {
        this._builder = _builder;
    }
}
