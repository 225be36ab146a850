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

  /**
   * Attaches the layout listener to the view (SnappingSeekBarPreference, on each bind of its
   * view): a listener already attached is not added twice.
   */
  public static void p(View view, iih listener) {
    view.removeOnLayoutChangeListener(listener);
    view.addOnLayoutChangeListener(listener);
  }
}
