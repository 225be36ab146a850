package com.google.peoplestack;

/**
 * Which data an autocompletion holds, in the shrunk form the program uses: 1 person, 2 group,
 * 3 contact label, 4 none set; 0 for a field number this version does not know.
 */
public final class Autocompletion$DataCase {
  private Autocompletion$DataCase() {}

  public static int forNumber$ar$edu$2f92bdb8_0(int dataCase) {
    switch (dataCase) {
      case 0:
        return 4;
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 3;
      default:
        return 0;
    }
  }

  public static int forNumber(int dataCase) {
    return forNumber$ar$edu$2f92bdb8_0(dataCase);
  }
}
