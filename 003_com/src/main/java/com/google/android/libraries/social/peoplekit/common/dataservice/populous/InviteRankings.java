package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import java.util.HashMap;
import java.util.Map;

public final class InviteRankings {

  /** Please set this value correctly when adding rankings for a new contact method type. */
  static final int LOWEST_RANKING = 10;

  private static final Map<Integer, Integer> emailTypeRankings = new HashMap<>();

  static {
    // Top rankings for email.
    emailTypeRankings.put(1, 0);
    emailTypeRankings.put(5, 1);
  }

  private static final Map<Integer, Integer> phoneTypeRankings = new HashMap<>();

  static {
    // Top rankings for phone.
    phoneTypeRankings.put(2, 0);
    phoneTypeRankings.put(4, 1);
  }

  private static final Map<Integer, Integer> gaiaTypeRankings = new HashMap<>();

  static {
    // Top rankings for gaia.
    gaiaTypeRankings.put(3, 0);
  }

  /**
   * Paired types share a map, so selecting 5 still ranks type 1 first. Returned maps are shared
   * statics; other types get a new empty map.
   */
  public static Map<Integer, Integer> rankings(int selectedType) {
    switch (selectedType) {
      case 1:
      case 5:
        return emailTypeRankings;
      case 2:
      case 4:
        return phoneTypeRankings;
      case 3:
        return gaiaTypeRankings;
      default:
        break;
    }
    return new HashMap<>();
  }
}
