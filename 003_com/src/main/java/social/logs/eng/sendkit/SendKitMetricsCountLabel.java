package social.logs.eng.sendkit;

public final class SendKitMetricsCountLabel {

  /**
   * Maps wire numbers 0 to 4 to 1 to 5; anything else returns 0. The numbers are those of
   * sendkit's analytics CountLabel, as PeopleKitErrorLabel's are those of its ErrorLabel.
   */
  public static int forNumber$ar$edu$1b386166_0(final int value) {
    switch (value) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      default:
        return 0;
    }
  }

}
