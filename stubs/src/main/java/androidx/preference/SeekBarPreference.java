// Stand-in for AndroidX Preference's SeekBarPreference: a row with a slider whose value lies
// between min and max (0 and 100 until set), stored as the preference's value.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarPreference extends Preference {
  /** Set directly by callers as well as through setMax. */
  public int min;
  public int max = 100;
  private int value;

  public SeekBarPreference(Context context) {
    super(context);
  }

  public SeekBarPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** A max below min is raised to min. */
  public void setMax(int max) {
    if (max < min) {
      max = min;
    }
    if (max != this.max) {
      this.max = max;
      notifyChanged();
    }
  }

  public int getValue() {
    return value;
  }

  /** The value is kept within [min, max]. */
  public void setValue(int value) {
    value = Math.max(min, Math.min(max, value));
    if (value != this.value) {
      this.value = value;
      notifyChanged();
    }
  }
}
