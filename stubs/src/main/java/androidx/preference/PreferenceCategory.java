// Stand-in for AndroidX Preference's PreferenceCategory: a titled group of rows; its heading is
// not clickable.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceCategory extends PreferenceGroup {
  public PreferenceCategory(Context context) {
    this(context, null);
  }

  public PreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  /** Its rows follow its own enabled state, though the heading itself is never enabled. */
  @Override
  public boolean shouldDisableDependents() {
    return !super.isEnabled();
  }
}
