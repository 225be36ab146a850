/*
 * Wraps a user registration builder in a new Dsl object; getClass throws NullPointerException when
 * the builder is null, so nothing is wrapped in that case.
 */
package com.google.notifications.frontend.data;

public final class NotificationsMultiLoginUpdateRequestKt$UserRegistrationKt$Dsl$Companion {

    public static final NotificationsMultiLoginUpdateRequestKt$UserRegistrationKt$Dsl _create$ar$ds$d3ea8076_0(NotificationsMultiLoginUpdateRequest$UserRegistration$Builder builder) {
        builder.getClass();
        return new NotificationsMultiLoginUpdateRequestKt$UserRegistrationKt$Dsl(builder);
    }
}
