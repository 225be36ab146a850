package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * The sharing clients, by wire number (the ordinals equal the numbers: PopulousUtil and the
 * analytics switch on ordinal()). Numbers whose client the program names nowhere are CLIENT_n.
 */
public enum ClientId implements Internal$EnumLite {
  CLIENTID_UNKNOWN(0),
  ASSISTANT_OPA_A(1),
  ANDROID_EMERGENCY(2),
  ASSISTANT_HOUSEHOLD_CONTACTS_PICKER(3),
  ASSISTANT_OPA_CREATE_EVENT(4),
  BETTERBUG(5),
  CLOSE_CONNECTIONS(6),
  DUC_COMPANION(7),
  DIGITAL_CAR_KEY(8),
  DOCS_TASKS(9),
  GALLERY_SHARE(10),
  GMAIL_COMPOSE_EXCHANGE(11),
  GOOGLE_HOME(12),
  DRIVE_MENTION(13),
  JAMBOARD(14),
  KEEP(15),
  MAPS_CAR_JOURNEY_SHARING(16),
  MAPS_ETA_SHARING(17),
  MAPS_JOURNEY_SHARING(18),
  MAPS_LOCATION_SHARING(19),
  MAPS_OTHER_IN_APP_SHARING(20),
  MAPS_OTHER_SHARING(21),
  MAPS_PLACE_IN_APP_SHARING(22),
  MAPS_PLACE_SHARING(23),
  MAPS_PLAN_SHARING(24),
  MY_BUSINESS(25),
  NEWS(26),
  NEWS_NO_IANTS(27),
  PHOTOS_WITH_GROUPS(28),
  PHOTOS_EASY_SHARING_CONFIG(29),
  PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG(30),
  PHOTOS_ASSISTANT(31),
  PHOTOS_EASY_SHARING(32),
  PHOTOS_PARTNER_SHARING(33),
  PHOTOS_SHARING(34),
  SOCIETY(35),
  PHOTOS_SUGGESTED_SHARING(36),
  TRIPS(37),
  PEOPLE_PLAYGROUND(38),
  PLAY_MOVIES(39),
  RECORDER(40),
  CLIENT_41(41),
  CLIENT_42(42),
  CLIENT_43(43),
  WALLET_REQUEST(44),
  WALLET_SEND(45);

  public final int value;

  ClientId(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }

  /** The client of the number, or null for a number this version does not know. */
  public static ClientId forNumber(int number) {
    return number >= 0 && number < values().length ? values()[number] : null;
  }

  /** The shrunk form: number + 1, or 0 for an unknown number. */
  public static int forNumber$ar$edu$814991a4_0(int number) {
    return forNumber(number) == null ? 0 : number + 1;
  }
}
