/*
 * Wraps a multi-login update request builder in a new Dsl object; getClass throws
 * NullPointerException first when the builder is null.
 */
package com.google.notifications.frontend.data;

public final class NotificationsMultiLoginUpdateRequestKt$Dsl$Companion {

    public static final NotificationsMultiLoginUpdateRequestKt$Dsl _create$ar$ds$637887c_0(NotificationsMultiLoginUpdateRequest$Builder builder) {
        builder.getClass();
        return new NotificationsMultiLoginUpdateRequestKt$Dsl(builder);
    }
}
