package com.google.android.libraries.social.sendkit.proto;

/**
 * The kind of a send target (email, phone, in-app target...), held as an int: the message stores
 * the wire number (0 to 6), and forNumber gives that number plus one, or 0 for a number the
 * program does not know.
 */
public final class SendTarget$Type {
  private static final int VALUE_COUNT = 7;

  private SendTarget$Type() {}

  public static int forNumber$ar$edu$8d57019b_0(int number) {
    return number >= 0 && number < VALUE_COUNT ? number + 1 : 0;
  }

  public static int forNumber(int number) {
    return forNumber$ar$edu$8d57019b_0(number);
  }
}
