/*
 * Converts a notifications-platform Android permission request into the growth Promotion form.
 * Each permission type is mapped through a shared enum function, and its number is appended to a
 * fresh message's repeated field. Order and duplicates are both kept, so a source list of two
 * equal types yields two equal numbers.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.boq.growth.common.proto.AndroidPermissionType;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi$AndroidPermissionRequest;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi$AndroidPermissionRequest$Builder;
import com.google.notifications.platform.common.PermissionPrompt$AndroidPermissionRequest;
import com.google.notifications.platform.sdk.AppPermission$AndroidPermissionType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter;

import java.util.Iterator;

class AutoConverter_RpcProtoConverters_AndroidPermissionRequestConverter implements Function {
    public AutoConverter_RpcProtoConverters_AndroidPermissionRequestConverter() {}

    @Override
    public final Object apply(Object input) {
        final PermissionPrompt$AndroidPermissionRequest fwd = (PermissionPrompt$AndroidPermissionRequest)input;
        final Promotion$PermissionPromptUi$AndroidPermissionRequest$Builder builder = (Promotion$PermissionPromptUi$AndroidPermissionRequest$Builder)Promotion$PermissionPromptUi$AndroidPermissionRequest.DEFAULT_INSTANCE.createBuilder();
        // The adapter views the stored enum numbers as enum values in list order, converting each
        // one as it is read.
        final Iterator<AppPermission$AndroidPermissionType> iterator = ((Iterable<AppPermission$AndroidPermissionType>)new Internal$IntListAdapter(fwd.permissionType_, PermissionPrompt$AndroidPermissionRequest.permissionType_converter_)).iterator();
        while (iterator.hasNext()) {
            final Object converted = RpcProtoConverters$AndroidPermissionRequestConverter.ANDROID_PERMISSION_TYPE_FUNCTION.apply(iterator.next());
            builder.copyOnWrite();
            final Promotion$PermissionPromptUi$AndroidPermissionRequest instance = (Promotion$PermissionPromptUi$AndroidPermissionRequest)builder.instance;
            // A null result from the mapping function throws NullPointerException here, aborting
            // the whole conversion instead of adding an entry.
            converted.getClass();
            final Internal$IntList permissionType_ = instance.permissionType_;
            // The repeated field may be an immutable shared list; mutableCopy gives the instance
            // its own growable list before the first add.
            if (!permissionType_.isModifiable()) {
                instance.permissionType_ = GeneratedMessageLite.mutableCopy(permissionType_);
            }
            instance.permissionType_.addInt(((AndroidPermissionType)converted).getNumber());
        }
        return (Promotion$PermissionPromptUi$AndroidPermissionRequest)builder.build();
    }
}
