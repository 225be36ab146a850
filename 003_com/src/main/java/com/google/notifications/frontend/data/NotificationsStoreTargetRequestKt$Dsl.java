/*
 * Sets the internal target id on a store-target request builder, writing to the builder's own copy
 * of the instance.
 */
package com.google.notifications.frontend.data;

public final class NotificationsStoreTargetRequestKt$Dsl {
    public static final void setInternalTargetId$ar$objectUnboxing$fc087487_0(String internalTargetId, NotificationsStoreTargetRequest$Builder builder) {
        // Runs before instance is read, so the write does not touch a message that was already
        // built.
        builder.copyOnWrite();
        NotificationsStoreTargetRequest notificationsStoreTargetRequest = builder.instance;
        NotificationsStoreTargetRequest notificationsStoreTargetRequest2 = NotificationsStoreTargetRequest.DEFAULT_INSTANCE;
        // The OR marks this field as present in bitField0_ and leaves every other presence bit as
        // it was.
        notificationsStoreTargetRequest.bitField0_ |= 64;
        notificationsStoreTargetRequest.internalTargetId_ = internalTargetId;
    }
}
