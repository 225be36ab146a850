// Stand-in for AndroidX Preference's SwitchPreference: an on/off row; a tap offers the flipped
// state to the change listener and stores it unless the listener refuses.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends Preference {
  private boolean checked;
  private final boolean defaultValue;

  public SwitchPreference(Context context) {
    this(context, null);
  }

  public SwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    defaultValue = attrs != null && attrs.getAttributeBooleanValue(ANDROID_NS, "defaultValue", false);
    checked = defaultValue;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      persistBoolean(checked);
      notifyChanged();
    }
  }

  @Override
  protected void onClick() {
    boolean newValue = !checked;
    if (callChangeListener(newValue)) {
      setChecked(newValue);
    }
  }

  @Override
  protected void onSetInitialValue() {
    checked = getPersistedBoolean(defaultValue);
  }
}
