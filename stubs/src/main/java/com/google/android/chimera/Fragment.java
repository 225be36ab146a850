// Stand-in for Play services' Chimera Fragment: a fragment of a module's screen, with the
// lifecycle calls its host makes.
package com.google.android.chimera;

import android.content.Intent;
import android.os.Bundle;
import java.io.FileDescriptor;
import java.io.PrintWriter;

public class Fragment {
  private Activity activity;

  public final Activity getActivity() {
    return activity;
  }

  /** Attaches the fragment to its host activity. */
  public void onAttach(Activity activity) {
    this.activity = activity;
  }

  public void onCreate(Bundle savedInstanceState) {}

  public void onStart() {}

  public void onResume() {}

  public void onSaveInstanceState(Bundle outState) {}

  public void onStop() {}

  public void onDestroy() {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.print(prefix);
    writer.println(getClass().getSimpleName());
  }
}
