// Carrier of the nested names of the Fragment stand-in: Fragment.SavedState reaches callers by
// inheritance, so the flattened Fragment$SavedState can be a class of its own.
package android.support.v4.app;

import android.os.Bundle;

public interface FragmentNames {
  /** The nested name of Fragment$SavedState. */
  class SavedState extends Fragment$SavedState {
    SavedState(Bundle state) {
      super(state);
    }
  }
}
