/*
 * Static helpers that set the permission state and permission type on a
 * Client$PermissionState$Builder and then build it into a Client$PermissionState. The builder is
 * passed into each call rather than held, so callers set the fields first and call the build
 * helper last.
 */
package com.google.identity.growth.logging.proto;

import com.google.identity.boq.growth.common.proto.AndroidPermissionState;
import com.google.identity.boq.growth.common.proto.AndroidPermissionType;
import com.google.protobuf.GeneratedMessageLite;

public final class PermissionStateKt$Dsl {
    public static final Client$PermissionState _build$ar$objectUnboxing$383ca9e_0(Client$PermissionState$Builder clientPermissionStateBuilder) {
        GeneratedMessageLite built = clientPermissionStateBuilder.build();
        // getClass throws NullPointerException if build returned null, before the cast runs.
        built.getClass();
        return (Client$PermissionState) built;
    }

    public static final void setAndroidPermissionState$ar$objectUnboxing(AndroidPermissionState value, Client$PermissionState$Builder clientPermissionStateBuilder) {
        // A null value throws here, before copyOnWrite, so the builder is left untouched.
        value.getClass();
        clientPermissionStateBuilder.copyOnWrite();
        Client$PermissionState instance = (Client$PermissionState) clientPermissionStateBuilder.instance;
        Client$PermissionState defaultInstance = Client$PermissionState.DEFAULT_INSTANCE;
        instance.androidPermissionState_ = value.getNumber();
        // Stores the enum's number rather than the enum, and ORs in presence bit 8 while keeping
        // other bits; for example, a bitField0_ of 4 becomes 12.
        instance.bitField0_ |= 8;
    }

    public static final void setAndroidPermissionType$ar$objectUnboxing(AndroidPermissionType value, Client$PermissionState$Builder clientPermissionStateBuilder) {
        value.getClass();
        clientPermissionStateBuilder.copyOnWrite();
        Client$PermissionState instance = (Client$PermissionState) clientPermissionStateBuilder.instance;
        Client$PermissionState defaultInstance = Client$PermissionState.DEFAULT_INSTANCE;
        instance.androidPermissionType_ = value.getNumber();
        instance.bitField0_ |= 4;
    }
}
