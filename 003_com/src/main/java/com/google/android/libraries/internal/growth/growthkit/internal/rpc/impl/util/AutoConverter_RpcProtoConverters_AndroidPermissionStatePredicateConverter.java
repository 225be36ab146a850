/*
 * Maps a frontend permission-state predicate one way into the promotion proto form as a Guava
 * Function. Only fields whose presence bits are set in bitField0_ are written. Bit 1 carries the
 * permission type, translated through ANDROID_PERMISSION_TYPE_FUNCTION, and bit 2 carries the
 * inclusive lower bound on the present prompt request count.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.boq.growth.common.proto.AndroidPermissionType;
import com.google.identity.growth.proto.Promotion$AndroidPermissionStatePredicate;
import com.google.identity.growth.proto.Promotion$AndroidPermissionStatePredicate$Builder;
import com.google.notifications.frontend.data.common.AndroidPermissionStatePredicate;
import com.google.notifications.platform.sdk.AppPermission$AndroidPermissionType;

class AutoConverter_RpcProtoConverters_AndroidPermissionStatePredicateConverter implements
        Function<AndroidPermissionStatePredicate, Promotion$AndroidPermissionStatePredicate> {
  @Override
  public final Promotion$AndroidPermissionStatePredicate apply(AndroidPermissionStatePredicate input) {
    Promotion$AndroidPermissionStatePredicate$Builder result =
        (Promotion$AndroidPermissionStatePredicate$Builder) Promotion$AndroidPermissionStatePredicate.DEFAULT_INSTANCE.createBuilder();
    if ((input.bitField0_ & 1) != 0) {
      // A stored number with no matching SDK constant makes forNumber return null, so
      // ANDROID_PERMISSION_TYPE_UNSPECIFIED is passed to the function instead. The mapped type is
      // stored by its getNumber value along with bit 1.
      AndroidPermissionType androidPermissionType =
          (AndroidPermissionType) RpcProtoConverters$AndroidPermissionStatePredicateConverter.ANDROID_PERMISSION_TYPE_FUNCTION
              .apply(AppPermission$AndroidPermissionType.forNumber(input.type_) == null
                  ? AppPermission$AndroidPermissionType.ANDROID_PERMISSION_TYPE_UNSPECIFIED
                  : AppPermission$AndroidPermissionType.forNumber(input.type_));
      // The builder's instance is copied first if it is not mutable, so the write cannot reach a
      // frozen message.
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((Promotion$AndroidPermissionStatePredicate) result.instance).type_ = androidPermissionType.getNumber();
      ((Promotion$AndroidPermissionStatePredicate) result.instance).bitField0_ |= 1;
    }
    if ((input.bitField0_ & 2) != 0) {
      // The count is copied unchanged whenever bit 2 is set, including zero or negative values,
      // since nothing here checks its range.
      int lowerBound = input.presentPromptRequestCountLowerBoundInclusive_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((Promotion$AndroidPermissionStatePredicate) result.instance).bitField0_ |= 2;
      ((Promotion$AndroidPermissionStatePredicate) result.instance).presentPromptRequestCountLowerBoundInclusive_ = lowerBound;
    }
    return (Promotion$AndroidPermissionStatePredicate) result.build();
  }

  public AutoConverter_RpcProtoConverters_AndroidPermissionStatePredicateConverter() {}
}
