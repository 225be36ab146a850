/*
 * Holds one static lookup that returns zero for any integer argument.
 */
package com.google.rpc;

public final class Code {

  public static int getNumber$ar$edu$212622d1_0(int edu) {
    return 0;
  }
}
