// Stand-in (see GmsCoreClientWrapper): told when the synced profile photo changes.
package com.google.android.libraries.mdi.sync.profile.internal.sync;

public interface GmsCoreClientWrapper$OnProfilePhotoChangedListener {
  void onProfilePhotoChanged();
}
