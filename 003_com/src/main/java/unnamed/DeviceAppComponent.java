package unnamed;

import java.util.Calendar;

/**
 * The app's settings the header cards read, as the device gives them: the hour of its clock, and
 * the plain display config (the program keeps no setting of either).
 */
public final class DeviceAppComponent implements AppComponent {
  @Override
  public Preferences preferences() {
    return () -> Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
  }

  @Override
  public Settings settings() {
    return DisplayConfig::new;
  }
}
