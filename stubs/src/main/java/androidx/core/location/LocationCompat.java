// Stand-in for androidx.core's LocationCompat (written here, smallest piece): the members this program calls.
package androidx.core.location;

import android.location.Location;
import android.os.Bundle;

public final class LocationCompat {
  private LocationCompat() {}

  /** Whether the location's extras hold the key (how pre-26 devices carry accuracy fields). */
  public static boolean containsExtra(Location location, String key) {
    Bundle extras = location.getExtras();
    return extras != null && extras.containsKey(key);
  }
}
