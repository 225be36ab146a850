/*
 * Builds one UserRegistration entry of a multi-login request. The builder is typed with the
 * message and with itself, so this.instance needs no cast. Getters read the working instance, and
 * every writer calls copyOnWrite first and then writes the field and its flag bit directly.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsMultiLoginUpdateRequest$UserRegistration$Builder extends GeneratedMessageLite$Builder<NotificationsMultiLoginUpdateRequest$UserRegistration, NotificationsMultiLoginUpdateRequest$UserRegistration$Builder> implements MessageLiteOrBuilder {
    public NotificationsMultiLoginUpdateRequest$UserRegistration$Builder() {
        super(NotificationsMultiLoginUpdateRequest$UserRegistration.DEFAULT_INSTANCE);
    }

    public final String getUserRegistrationId() {
        return this.instance.getUserRegistrationId();
    }

    public final String getOauthToken() {
        return this.instance.getOauthToken();
    }

    public final NotificationsMultiLoginUpdateRequest$UserRegistration$Builder addAllSelectionToken(Iterable<? extends Object> values) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest$UserRegistration message = this.instance;
        // The token list is made modifiable once before the loop. Tokens of any type are accepted
        // and kept in call order, duplicates included.
        if (!message.selectionToken_.isModifiable()) {
            message.selectionToken_ = GeneratedMessageLite.mutableCopy(message.selectionToken_);
        }
        for (Object value : values) {
            // A null token throws NullPointerException after the earlier tokens have already been
            // appended.
            value.getClass();
            message.selectionToken_.add(value);
        }
        return this;
    }

    public final NotificationsMultiLoginUpdateRequest$UserRegistration$Builder setRenderContext(RenderContext value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest$UserRegistration message = this.instance;
        value.getClass();
        message.renderContext_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final NotificationsMultiLoginUpdateRequest$UserRegistration$Builder setRepresentativeTargetId(String value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest$UserRegistration message = this.instance;
        value.getClass();
        message.representativeTargetId_ = value;
        message.bitField0_ |= 16;
        return this;
    }

    /**
     * Any int, including zero or a negative number, is stored as is and flagged with bit 8.
     */
    public final NotificationsMultiLoginUpdateRequest$UserRegistration$Builder setTimeToLiveSecs(int value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest$UserRegistration message = this.instance;
        message.timeToLiveSecs_ = value;
        message.bitField0_ |= 8;
        return this;
    }

    public final NotificationsMultiLoginUpdateRequest$UserRegistration$Builder setUserRegistrationId(String value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest$UserRegistration message = this.instance;
        value.getClass();
        message.userRegistrationId_ = value;
        // The flags these setters use are 4, 16, 8 and 32, so setting all four fields turns on
        // bits worth 60 in bitField0_. The token list has no flag bit.
        message.bitField0_ |= 32;
        return this;
    }
}
