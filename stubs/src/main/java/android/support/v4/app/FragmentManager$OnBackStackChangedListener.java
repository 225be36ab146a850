// Stand-in for the support library's FragmentManager.OnBackStackChangedListener under its
// flattened name: told when the back stack changes.
package android.support.v4.app;

import androidx.activity.BackEventCompat;

public interface FragmentManager$OnBackStackChangedListener {
  void onBackStackChanged();

  default void onBackStackChangeStarted(Fragment fragment, boolean pop) {}

  default void onBackStackChangeCommitted(Fragment fragment, boolean pop) {}

  default void onBackStackChangeProgressed(BackEventCompat backEvent) {}

  default void onBackStackChangeCancelled() {}
}
