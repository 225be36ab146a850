/*
 * Maps protobuf enum numbers to constants. Each constant stores its number, which getNumber
 * returns, and forNumber converts back, returning null for any number other than 0 or 1.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumLite;

public enum QuotaFilterType implements Internal$EnumLite {
  /**
   * Unknown type.
   */
  UNKNOWN_QUOTA_FILTER_TYPE(0),
  PHONE(1),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public static QuotaFilterType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_QUOTA_FILTER_TYPE;
      case 1: return PHONE;
      default: return null;
    }
  }


  private final int value;

  private QuotaFilterType(int value) {
    this.value = value;
  }
}
