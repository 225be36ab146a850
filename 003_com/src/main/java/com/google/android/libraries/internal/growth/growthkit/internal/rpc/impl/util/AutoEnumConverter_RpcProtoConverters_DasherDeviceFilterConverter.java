/*
 * Two-way Guava Converter between the triggering conditions' dasher device filter enum and the
 * promotion triggering rule's dasher device filter enum. The source's unspecified value pairs with
 * the target's DASHER_DEVICE_FILTER_UNKNOWN, and BLOCK_WHEN_DASHER_ON_DEVICE pairs with its
 * namesake. Any other constant throws IllegalArgumentException in either direction.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$TriggeringRule$DasherDeviceFilter;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions$DasherDeviceFilter;

class AutoEnumConverter_RpcProtoConverters_DasherDeviceFilterConverter extends Converter<Triggering$TriggeringConditions$DasherDeviceFilter,Promotion$TriggeringRule$DasherDeviceFilter> {
  public AutoEnumConverter_RpcProtoConverters_DasherDeviceFilterConverter() {}

  @Override
  protected final Triggering$TriggeringConditions$DasherDeviceFilter doBackward(
      Promotion$TriggeringRule$DasherDeviceFilter object) {
    // The inverse of doForward: DASHER_DEVICE_FILTER_UNKNOWN returns
    // DASHER_DEVICE_FILTER_UNSPECIFIED, so the two handled values survive a round trip unchanged.
    switch (object) {
      case DASHER_DEVICE_FILTER_UNKNOWN:
      return Triggering$TriggeringConditions$DasherDeviceFilter.DASHER_DEVICE_FILTER_UNSPECIFIED;
      case BLOCK_WHEN_DASHER_ON_DEVICE:
      return Triggering$TriggeringConditions$DasherDeviceFilter.BLOCK_WHEN_DASHER_ON_DEVICE;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }

  @Override
  protected final Promotion$TriggeringRule$DasherDeviceFilter doForward(
      Triggering$TriggeringConditions$DasherDeviceFilter object) {
    // The triggering conditions converter substitutes DASHER_DEVICE_FILTER_UNSPECIFIED for
    // unrecognized numbers before conversion; once it reaches this method, that value becomes
    // DASHER_DEVICE_FILTER_UNKNOWN here.
    switch (object) {
      case DASHER_DEVICE_FILTER_UNSPECIFIED:
      return Promotion$TriggeringRule$DasherDeviceFilter.DASHER_DEVICE_FILTER_UNKNOWN;
      case BLOCK_WHEN_DASHER_ON_DEVICE:
      return Promotion$TriggeringRule$DasherDeviceFilter.BLOCK_WHEN_DASHER_ON_DEVICE;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }
}
