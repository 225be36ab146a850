package unnamed;

import android.view.WindowInsets;

/** Window-insets state shared by the activities that install an insets listener below API 30. */
public final class InsetsCompat {
  /** Insets already handled; none until a listener stores them. */
  public static WindowInsets consumedInsets;
  /** Set once a listener is installed on a root view. */
  public static boolean listenerInstalled;

  private InsetsCompat() {}
}
