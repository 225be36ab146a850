// Stand-in for Flogger's StackSize: how many frames of the caller's stack a statement adds.
package com.google.common.flogger;

public enum StackSize {
  SMALL(10),
  MEDIUM(20),
  LARGE(50),
  FULL(-1),
  NONE(0);

  public final int maxDepth;

  StackSize(int maxDepth) {
    this.maxDepth = maxDepth;
  }
}
