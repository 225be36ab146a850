// Carrier of the nested names of the ViewComponentManager stand-in: ViewComponentManager
// .FragmentContextWrapper reaches callers by inheritance, so the flattened
// ViewComponentManager$FragmentContextWrapper that other callers use can be a class of its own.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

public interface ViewComponentManagerNames {
  /** The nested name callers use: the flattened fragment context wrapper. */
  class FragmentContextWrapper extends ViewComponentManager$FragmentContextWrapper {
    public FragmentContextWrapper(Context base, Fragment fragment) {
      super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
      super(baseInflater, fragment);
    }
  }
}
