// Stand-in for androidx.core's IntentCompat (not served): an intent's parcelable extra of the given class, else null.
package androidx.core.content;

import android.content.Intent;
import android.os.Parcelable;

public final class IntentCompat {
  private IntentCompat() {}

  public static <T> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
    Parcelable extra = intent.getParcelableExtra(name);
    return clazz.isInstance(extra) ? clazz.cast(extra) : null;
  }
}
