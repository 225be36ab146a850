package com.google.android.libraries.performance.primes.debug;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Debug activity that shows recorded events in a database table. */
public final class PrimesEventActivity extends AppCompatActivity {
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.primes_event_activity);

    // On recreation the fragment manager restores the existing fragment. Adding it again here
    // would stack a second copy.
    if (savedInstanceState == null) {
      // Initially set the fragment
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.main_fragment, new PrimesEventFragment())
          .commit();
    }
  }
}
