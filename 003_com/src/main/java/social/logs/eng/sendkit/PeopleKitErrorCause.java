/*
 * Maps wire numbers 0 and 1 to codes 1 and 2, and every other number to 0.
 */
package social.logs.eng.sendkit;

public final class PeopleKitErrorCause {
  
  public static int forNumber$ar$edu$74f3a379_0(final int value) {
    switch (value) {
      case 0:
        return 1;
      case 1:
        return 2;
      default:
        return 0;
    }
  }
  
}
