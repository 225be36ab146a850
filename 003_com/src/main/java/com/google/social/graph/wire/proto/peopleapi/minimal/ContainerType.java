package com.google.social.graph.wire.proto.peopleapi.minimal;

/**
 * The People API's container types as the shrunk enum lookups use them: a wire number maps to the
 * number plus one when the tree names it (0 unknown, 1 profile, 2 contact, 7 domain profile, 9
 * device contact), anything else to 0.
 */
public final class ContainerType {

  public static int forNumber$ar$edu$aae0dff2_0(final int value) {
    switch (value) {
      case 0:
      case 1:
      case 2:
      case 7:
      case 9:
        return value + 1;
      default:
        return 0;
    }
  }

  private ContainerType() {}
}
