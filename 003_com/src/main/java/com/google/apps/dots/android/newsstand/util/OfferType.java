package com.google.apps.dots.android.newsstand.util;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * The offer types supported, each with its proto value.
 */
public enum OfferType {
  UNKNOWN(0),
  PURCHASE(1),
  RENTAL(3),
  RENTAL_HIGH_DEF(4),
  /**
   * Proto values are not contiguous, so lookups go through the map rather than ordinal().
   */
  PURCHASE_HIGH_DEF(7);

  // Used by forProtoValue. Map will be fully populated when the class is initialized.
  private static final Map<Integer, OfferType> protoEnumValueToFinskyOfferType =
      Maps.newHashMap();

  static {
    // Enum constants are created before this static block runs, so values() is complete here.
    for (OfferType value : values()) {
      protoEnumValueToFinskyOfferType.put(value.protoValue, value);
    }
  }

  public final int protoValue;

  private OfferType(int protoValue) {
    this.protoValue = protoValue;
  }

  // Get the offer type corresponding to an offer type value that's defined in the proto. If the
  // offer type value is invalid, the offer type "unknown" will be used.
  public static OfferType forProtoValue(int offerTypeValue) {
    OfferType offerType = protoEnumValueToFinskyOfferType.get(offerTypeValue);
    // Any value absent from the map falls back to UNKNOWN, the same as 0.
    return offerType != null ? offerType : OfferType.UNKNOWN;
  }
}
