package unnamed;

import com.google.android.apps.magazines.R;

/** Attribute sets the edition fragments read when inflated from a layout. */
public final class EditionAttrs {
  private EditionAttrs() {}

  /** PlainEditionFragment's: index 0 is supportsBottomTabNavigationBar. */
  public static final int[] PLAIN_EDITION_FRAGMENT = R.styleable.PlainEditionFragment;
}
