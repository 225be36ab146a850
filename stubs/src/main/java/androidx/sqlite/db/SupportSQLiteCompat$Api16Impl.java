// Stand-in for AndroidX SQLite's SupportSQLiteCompat.Api16Impl under its flattened name.
package androidx.sqlite.db;

import android.os.CancellationSignal;

public final class SupportSQLiteCompat$Api16Impl {
  public static CancellationSignal createCancellationSignal() {
    return new CancellationSignal();
  }

  private SupportSQLiteCompat$Api16Impl() {}
}
