package com.google.android.libraries.material.accountswitcher.gcore;

import android.os.Bundle;

/**
 * A listener for several lifecycle stages.
 */
public interface GcoreLifecycleObserver {

  /**
   * The bundle is the fragment's saved state, or null on a fresh creation.
   */
  void onCreate(Bundle bundle);

  void onStart();

  void onSaveInstanceState(Bundle bundle);

  void onStop();

  void onDestroy();

}
