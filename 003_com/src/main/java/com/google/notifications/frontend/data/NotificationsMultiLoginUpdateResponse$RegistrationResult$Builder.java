/*
 * Builds one RegistrationResult of a multi-login response with protobuf lite's copy-on-write
 * builder. Getters cast and read the builder's working instance. Each of the six setters calls
 * copyOnWrite, so a message already built from this builder stays as it was, then writes one field
 * and sets one flag bit in bitField0_. The bits are 1 for status, 2 for target, 4 and 8 for the
 * two id strings after the registration id, 16 for the registration id and 32 for the stored flag.
 * A result with every field set therefore has bitField0_ at 63.
 */
package com.google.notifications.frontend.data;

import com.google.net.util.proto2api.Status$StatusProto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder() {
        super(NotificationsMultiLoginUpdateResponse$RegistrationResult.DEFAULT_INSTANCE);
    }

    public final Status$StatusProto getStatus() {
        return ((NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance).getStatus();
    }

    public final Target getTarget() {
        return ((NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance).getTarget();
    }

    public final String getUserRegistrationId() {
        return ((NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance).getUserRegistrationId();
    }

    public final boolean getIsStored() {
        return ((NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance).getIsStored();
    }

    public final String getObfuscatedGaiaId() {
        return ((NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance).getObfuscatedGaiaId();
    }

    public final String getObfuscatedActualUserGaiaId() {
        return ((NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance).getObfuscatedActualUserGaiaId();
    }

    public final NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder setStatus(Status$StatusProto value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse$RegistrationResult message = (NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance;
        // value.getClass() throws NullPointerException for a null status, so status_ never holds
        // null through this setter.
        value.getClass();
        message.status_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder setTarget(Target value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse$RegistrationResult message = (NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance;
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder setUserRegistrationId(String value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse$RegistrationResult message = (NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance;
        // Setting only the registration id and the stored flag leaves bitField0_ at 16 | 32 = 48.
        value.getClass();
        message.userRegistrationId_ = value;
        message.bitField0_ |= 16;
        return this;
    }

    /**
     * A primitive needs no null check. false is stored and still sets bit 32, so an explicit false
     * counts as set.
     */
    public final NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder setIsStored(boolean value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse$RegistrationResult message = (NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance;
        message.isStored_ = value;
        message.bitField0_ |= 32;
        return this;
    }

    public final NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder setObfuscatedGaiaId(String value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse$RegistrationResult message = (NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance;
        // A null string throws here, after copyOnWrite has run but before this field or bit 4
        // changes.
        value.getClass();
        message.obfuscatedGaiaId_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final NotificationsMultiLoginUpdateResponse$RegistrationResult$Builder setObfuscatedActualUserGaiaId(String value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse$RegistrationResult message = (NotificationsMultiLoginUpdateResponse$RegistrationResult) this.instance;
        value.getClass();
        message.obfuscatedActualUserGaiaId_ = value;
        message.bitField0_ |= 8;
        return this;
    }
}
