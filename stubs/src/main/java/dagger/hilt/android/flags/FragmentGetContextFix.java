// Stand-in for Hilt's FragmentGetContextFix: the fix is on unless the application turns it off,
// and this program turns it off nowhere.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
  private FragmentGetContextFix() {}

  public static boolean isFragmentGetContextFixDisabled(Context context) {
    return false;
  }
}
