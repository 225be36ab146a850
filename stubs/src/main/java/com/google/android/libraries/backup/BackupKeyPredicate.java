// Stand-in for the Android backup library's BackupKeyPredicate: says whether a key of a
// SharedPreferences file is backed up.
package com.google.android.libraries.backup;

public interface BackupKeyPredicate {
  boolean shouldBeBackedUp(String key);
}
