/*
 * Enum of object id kinds with gappy wire numbers 0, 2–5 and 8–39. The number is held in value,
 * apart from declaration order, and forNumber switches on it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field, in the declared order (APP_FAMILY first; ObjectId.toString names types by
 * their place).
 */
public enum DotsObjectId$ObjectIdProto$Type implements Internal$EnumLite {
  /**
   * Declared first but numbered 10, so ordinal() gives 0 while getNumber() gives 10. Code using
   * one cannot stand in for code using the other.
   */
  APP_FAMILY(10),
  /**
   * Number 0 but ordinal 1.
   */
  APPLICATION(0),
  POST(2),
  FORM(3),
  SECTION(4),
  ATTACHMENT(5),
  ROLE(8),
  SUBSCRIPTION(9),
  PUBLISHER(11),
  PRODUCT_PURCHASE(12),
  PRODUCT(13),
  TAX_TABLE(14),
  DESIGNED_TEMPLATE(15),
  BILLING_CONFIG(16),
  PRODUCT_PRICE_CHANGE(17),
  SHORT_ID(18),
  LIVE_POST(19),
  PROMOTION(20),
  BULK_IMPORT(21),
  PRICE_PROMOTION(22),
  BULK_EDIT_PROJECT(23),
  NOTIFICATION(24),
  MAGAZINE_AD_SHELF(25),
  MAGAZINE_AD_SHELF_ITEM(26),
  NOTIFICATION_SHARD(27),
  SESSION_STATE_KEY(28),
  DOMAIN_NAME(29),
  RECAP_ITEM(30),
  EDITORIAL_MIX(31),
  VIDEO(32),
  CONVERSATION(33),
  CONVERSATION_MESSAGE(34),
  EMAIL_ADDRESS(35),
  MERCH_CAMPAIGN(36),
  STORY(37),
  ORGANIZATION(38),
  ANIMATION(39);

  /**
   * Wire number read by getNumber and toString. Only POST, FORM, SECTION and ATTACHMENT have
   * ordinal equal to number; ROLE is ordinal 6 but number 8, and PUBLISHER onward sit 3 below
   * their numbers.
   */
  public final int value;

  DotsObjectId$ObjectIdProto$Type(int value) {
    this.value = value;
  }

  /**
   * Cases follow number order, not declaration order. Numbers 1, 6, 7, negatives and anything
   * above 39 return null.
   */
  public static DotsObjectId$ObjectIdProto$Type forNumber(int value) {
    switch (value) {
      case 0: return APPLICATION;
      case 2: return POST;
      case 3: return FORM;
      case 4: return SECTION;
      case 5: return ATTACHMENT;
      case 8: return ROLE;
      case 9: return SUBSCRIPTION;
      case 10: return APP_FAMILY;
      case 11: return PUBLISHER;
      case 12: return PRODUCT_PURCHASE;
      case 13: return PRODUCT;
      case 14: return TAX_TABLE;
      case 15: return DESIGNED_TEMPLATE;
      case 16: return BILLING_CONFIG;
      case 17: return PRODUCT_PRICE_CHANGE;
      case 18: return SHORT_ID;
      case 19: return LIVE_POST;
      case 20: return PROMOTION;
      case 21: return BULK_IMPORT;
      case 22: return PRICE_PROMOTION;
      case 23: return BULK_EDIT_PROJECT;
      case 24: return NOTIFICATION;
      case 25: return MAGAZINE_AD_SHELF;
      case 26: return MAGAZINE_AD_SHELF_ITEM;
      case 27: return NOTIFICATION_SHARD;
      case 28: return SESSION_STATE_KEY;
      case 29: return DOMAIN_NAME;
      case 30: return RECAP_ITEM;
      case 31: return EDITORIAL_MIX;
      case 32: return VIDEO;
      case 33: return CONVERSATION;
      case 34: return CONVERSATION_MESSAGE;
      case 35: return EMAIL_ADDRESS;
      case 36: return MERCH_CAMPAIGN;
      case 37: return STORY;
      case 38: return ORGANIZATION;
      case 39: return ANIMATION;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsObjectId$ObjectIdProto$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the wire number, so APP_FAMILY shows as "10" rather than its name or ordinal.
    return Integer.toString(value);
  }
}
