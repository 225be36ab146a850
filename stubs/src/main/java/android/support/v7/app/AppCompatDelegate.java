// Stand-in for the support library's AppCompatDelegate: the app-wide night mode. AppCompatActivity
// stand-ins start with it in their configuration, and are recreated when it changes.
package android.support.v7.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class AppCompatDelegate {
  public static final int MODE_NIGHT_AUTO_TIME = 0;
  public static final int MODE_NIGHT_AUTO = MODE_NIGHT_AUTO_TIME;
  public static final int MODE_NIGHT_NO = 1;
  public static final int MODE_NIGHT_YES = 2;
  public static final int MODE_NIGHT_AUTO_BATTERY = 3;
  public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
  public static final int MODE_NIGHT_UNSPECIFIED = -100;

  private static int defaultNightMode = MODE_NIGHT_UNSPECIFIED;
  private static final Set<AppCompatActivity> activities =
      Collections.newSetFromMap(new WeakHashMap<>());

  AppCompatDelegate() {}

  public static int getDefaultNightMode() {
    return defaultNightMode;
  }

  /** Sets the night mode and recreates the AppCompat activities that are alive. */
  public static void setDefaultNightMode(int mode) {
    // Any int is stored here, whereas AppCompat ignores a value that is not one of its modes.
    if (mode != defaultNightMode) {
      defaultNightMode = mode;
      List<AppCompatActivity> alive;
      synchronized (activities) {
        alive = new ArrayList<>(activities);
      }
      for (AppCompatActivity activity : alive) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          activity.recreate();
        }
      }
    }
  }

  static void addActivity(AppCompatActivity activity) {
    synchronized (activities) {
      activities.add(activity);
    }
  }

  static void removeActivity(AppCompatActivity activity) {
    synchronized (activities) {
      activities.remove(activity);
    }
  }

  /** The context with the default night mode in its configuration (unchanged when none is set). */
  static Context applyNightMode(Context base) {
    int night;
    // The mode is worked out only when an activity attaches, whereas AppCompat uses sunrise and
    // sunset when it knows the location and reapplies the mode on clock and power-save changes,
    // which this stub never does.
    switch (defaultNightMode) {
      case MODE_NIGHT_YES:
        night = Configuration.UI_MODE_NIGHT_YES;
        break;
      case MODE_NIGHT_NO:
        night = Configuration.UI_MODE_NIGHT_NO;
        break;
      case MODE_NIGHT_AUTO_BATTERY:
        PowerManager power = (PowerManager) base.getSystemService(Context.POWER_SERVICE);
        night = power != null && power.isPowerSaveMode()
            ? Configuration.UI_MODE_NIGHT_YES
            : Configuration.UI_MODE_NIGHT_NO;
        break;
      case MODE_NIGHT_AUTO_TIME:
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        night = hour >= 22 || hour < 6 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        break;
      default:
        return base;
    }
    Configuration config = new Configuration(base.getResources().getConfiguration());
    if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
      return base;
    }
    config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
    return base.createConfigurationContext(config);
  }
}
