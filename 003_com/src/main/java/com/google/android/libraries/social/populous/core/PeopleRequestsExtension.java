package com.google.android.libraries.social.populous.core;

/**
 * Request extensions, each carrying its ordinal on the People API side.
 */
public enum PeopleRequestsExtension {
  TLS_FILL_FIELD(15),
  DYNAMITE_ADDITIONAL_DATA(17),
  DYNAMITE_DM_BOTS(18),
  DYNAMITE_ROOM_BOTS(19),
  REMOVE_NON_DOMAIN_EMAILS(24);

  /**
   * Independent of ordinal(), so gaps are allowed and declaration order can change.
   */
  public final int peopleApiOrdinal;

  PeopleRequestsExtension(int peopleApiOrdinal) {
    this.peopleApiOrdinal = peopleApiOrdinal;
  }
}
