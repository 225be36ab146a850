/*
 * Translates between integer codes: one method shifts a small range of codes down by one, and the
 * other converts an affinity type to an integer code through a fixed table, with a fallback code
 * for anything not in the table.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget$App;

public final class Enums {

  public static int map$ar$edu$29efa99e_0(int value) {
    Affinity$AffinityType type = Affinity$AffinityType.AFFINITY_TYPE_UNKNOWN;
    InAppNotificationTarget$App app = InAppNotificationTarget$App.UNKNOWN;
    // Subtracting 2 puts inputs 3 through 13 on cases 1 to 11, and each returns the input minus
    // one: input 5 reaches case 3 and returns 4. Input 2 lands on case 0, which has no branch, so
    // it falls through to 1, like every other value outside 3..13.
    switch (value - 2) {
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 5:
        return 6;
      case 6:
        return 7;
      case 7:
        return 8;
      case 8:
        return 9;
      case 9:
        return 10;
      case 10:
        return 11;
      case 11:
        return 12;
    }
    return 1;
  }

  /**
   * A null argument throws NullPointerException at ordinal(); ordinal 13 returns 41 and ordinal 14
   * returns 6.
   */
  public static int map$ar$edu$afdcbcb8_0(Affinity$AffinityType affinityType) {
    InAppNotificationTarget$App app = InAppNotificationTarget$App.UNKNOWN;
    // Keyed by the affinity type's ordinal.
    switch (affinityType.ordinal()) {
      case 12:
        return 8;
      case 13:
        return 41;
      case 14:
        return 6;
      case 20:
        return 35;
      case 23:
        return 13;
      case 31:
        return 20;
      case 34:
        return 21;
      case 41:
        return 24;
      case 42:
        return 25;
      case 46:
        return 9;
      case 51:
        return 29;
      case 53:
        return 30;
      case 56:
        return 32;
      case 69:
        return 50;
      case 71:
        return 33;
      case 75:
        return 44;
      case 80:
        return 46;
      case 92:
        return 42;
      case 104:
        return 40;
      case 122:
        return 47;
      case 125:
        return 48;
      case 145:
        return 49;
      case 148:
        return 52;
      case 165:
        return 51;
      case 170:
        return 53;
      // Ordinals with no case, including 0, return 2.
      default:
        return 2;
    }
  }
}
