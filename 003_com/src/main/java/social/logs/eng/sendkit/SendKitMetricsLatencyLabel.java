package social.logs.eng.sendkit;

public final class SendKitMetricsLatencyLabel {

  /**
   * Maps wire numbers 0 to 12 to 1 to 13; anything else returns 0. The numbers are those of
   * sendkit's analytics LatencyLabel, as PeopleKitErrorLabel's are those of its ErrorLabel.
   */
  public static int forNumber$ar$edu$19fc3ad3_0(final int value) {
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
      case 12:
        return 13;
      default:
        return 0;
    }
  }

}
