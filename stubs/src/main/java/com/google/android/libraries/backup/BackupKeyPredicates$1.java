// Stand-in for the Android backup library's BackupKeyPredicates.in(keys): backs up exactly the
// keys of the given collection.
package com.google.android.libraries.backup;

import java.util.Collection;

public final class BackupKeyPredicates$1 implements BackupKeyPredicate {
  private final Collection<String> keys;

  public BackupKeyPredicates$1(Collection<String> keys) {
    this.keys = keys;
  }

  @Override
  public boolean shouldBeBackedUp(String key) {
    return keys.contains(key);
  }
}
