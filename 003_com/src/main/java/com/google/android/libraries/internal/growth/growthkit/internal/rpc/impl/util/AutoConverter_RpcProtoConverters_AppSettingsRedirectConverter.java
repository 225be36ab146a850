/*
 * Converts an SDK app-settings redirect message into the promotion proto form as a one-way Guava
 * Function, carrying over only the permission type. When bit 1 of bitField0_ is clear, the result
 * is an empty message equal to the default instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.boq.growth.common.proto.AndroidPermissionType;
import com.google.identity.growth.proto.Promotion$AppSettingsRedirectData;
import com.google.identity.growth.proto.Promotion$AppSettingsRedirectData$Builder;
import com.google.notifications.platform.sdk.AppPermission$AndroidPermissionType;
import com.google.notifications.platform.sdk.AppSettingsRedirectData;

class AutoConverter_RpcProtoConverters_AppSettingsRedirectConverter implements
        Function<AppSettingsRedirectData, Promotion$AppSettingsRedirectData> {
  @Override
  public final Promotion$AppSettingsRedirectData apply(AppSettingsRedirectData input) {
    Promotion$AppSettingsRedirectData$Builder result =
        (Promotion$AppSettingsRedirectData$Builder) Promotion$AppSettingsRedirectData.DEFAULT_INSTANCE.createBuilder();
    if ((input.bitField0_ & 1) != 0) {
      // Numbers with no SDK constant become ANDROID_PERMISSION_TYPE_UNSPECIFIED before
      // ANDROID_PERMISSION_TYPE_FUNCTION maps the SDK enum to the common AndroidPermissionType.
      // That type's number is then stored under bit 1.
      AndroidPermissionType androidPermissionType =
          (AndroidPermissionType) RpcProtoConverters$AppSettingsRedirectConverter.ANDROID_PERMISSION_TYPE_FUNCTION
              .apply(AppPermission$AndroidPermissionType.forNumber(input.type_) == null
                  ? AppPermission$AndroidPermissionType.ANDROID_PERMISSION_TYPE_UNSPECIFIED
                  : AppPermission$AndroidPermissionType.forNumber(input.type_));
      // The builder's instance is copied if it is not mutable, keeping the write off a frozen
      // message.
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((Promotion$AppSettingsRedirectData) result.instance).type_ = androidPermissionType.getNumber();
      ((Promotion$AppSettingsRedirectData) result.instance).bitField0_ |= 1;
    }
    return (Promotion$AppSettingsRedirectData) result.build();
  }

  public AutoConverter_RpcProtoConverters_AppSettingsRedirectConverter() {}
}
