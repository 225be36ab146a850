package com.google.android.libraries.social.sendkit.proto;

/**
 * Whether a target's email is inside the user's organization, held as an int: forNumber gives the
 * wire number plus one, or 0 for a negative number. The program names none of the values, so
 * every wire number is taken, as OrgState$OrgStateVerifier does.
 */
public final class OrgState {
  private OrgState() {}

  public static int forNumber$ar$edu$c7f03144_0(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
