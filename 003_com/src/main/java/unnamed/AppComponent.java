package unnamed;

/** The app's settings the header cards read. */
public interface AppComponent {
  Preferences preferences();

  Settings settings();

  /** The user's preferences. */
  interface Preferences {
    /** The hour of the day (0-23) the headers are shown for; out of range means the device's. */
    int getHourOfDay();
  }

  /** The app's display settings. */
  interface Settings {
    DisplayConfig getDisplayConfig();
  }
}
