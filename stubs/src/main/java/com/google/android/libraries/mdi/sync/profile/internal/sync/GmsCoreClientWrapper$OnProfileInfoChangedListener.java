// Stand-in (see GmsCoreClientWrapper): told when the synced profile changes.
package com.google.android.libraries.mdi.sync.profile.internal.sync;

public interface GmsCoreClientWrapper$OnProfileInfoChangedListener {
  void onProfileInfoChanged();
}
