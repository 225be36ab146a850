package unnamed;

import android.view.View;

/**
 * A shrunk view helper (the shrinker's name, kept as called). HeaderEditionFragment and
 * HomeFragment call q(tabView, true) on every tab of their tab layouts once the tabs are set up.
 * No file shows what q sets on the view, so it changes nothing.
 */
public final class iks {
  private iks() {}

  public static void q(View view, boolean value) {}
}
