package unnamed;

import androidx.preference.PreferenceGroup;
import java.util.List;

/**
 * Fills a preference group with the notification switches (an injected helper): attach gives the
 * host, the group, an optional extra (the settings screen passes null) and the labs; apply shows
 * them.
 */
public interface NotificationPrefs {
  NotificationPrefs attach(
      NotificationHost host, PreferenceGroup group, Object extra, List<Object> labs);

  void apply();
}
