/*
 * Two-way Guava Converter between the SDK's key-value client value enum and the promotion proto's
 * client value enum. Both enums use the same two constant names, CLIENT_VALUE_UNKNOWN and
 * CLIENT_VALUE_ACCOUNT_NAME, and each maps to its namesake. Any other constant throws
 * IllegalArgumentException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$KeyValuePair$ClientValue;
import com.google.notifications.platform.sdk.KeyValuePair$ClientValue;

class AutoEnumConverter_RpcProtoConverters_ClientValueConverter extends Converter<KeyValuePair$ClientValue,Promotion$KeyValuePair$ClientValue> {
  public AutoEnumConverter_RpcProtoConverters_ClientValueConverter() {}

  @Override
  protected final KeyValuePair$ClientValue doBackward(Promotion$KeyValuePair$ClientValue object) {
    // The switch is by constant rather than by number, so the mapping stays correct even if the
    // two enums order or number these constants differently.
    switch (object) {
      case CLIENT_VALUE_UNKNOWN:
      return KeyValuePair$ClientValue.CLIENT_VALUE_UNKNOWN;
      case CLIENT_VALUE_ACCOUNT_NAME:
      return KeyValuePair$ClientValue.CLIENT_VALUE_ACCOUNT_NAME;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }

  @Override
  protected final Promotion$KeyValuePair$ClientValue doForward(KeyValuePair$ClientValue object) {
    // Only two constants are handled; any further constant the source enum defines falls to
    // default and throws.
    switch (object) {
      case CLIENT_VALUE_UNKNOWN:
      return Promotion$KeyValuePair$ClientValue.CLIENT_VALUE_UNKNOWN;
      case CLIENT_VALUE_ACCOUNT_NAME:
      return Promotion$KeyValuePair$ClientValue.CLIENT_VALUE_ACCOUNT_NAME;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }
}
