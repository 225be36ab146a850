// Stand-in for AndroidX Preference's PreferenceGroup: an ordered list of rows under one heading;
// rows are found by key anywhere below it.
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
  private final List<Preference> preferences = new ArrayList<>();

  public PreferenceGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean addPreference(Preference preference) {
    if (preferences.contains(preference)) {
      return true;
    }
    preferences.add(preference);
    preference.parent = this;
    if (getPreferenceManager() != null) {
      preference.onAttachedToHierarchy(getPreferenceManager());
    }
    notifyChanged();
    return true;
  }

  /** The form of addPreference that callers use when they ignore its result. */
  public void addPreference$ar$ds(Preference preference) {
    addPreference(preference);
  }

  public boolean removePreference(Preference preference) {
    boolean removed = preferences.remove(preference);
    if (removed) {
      preference.C();
      preference.parent = null;
      notifyChanged();
    }
    return removed;
  }

  public void removeAll() {
    for (Preference preference : preferences) {
      preference.C();
      preference.parent = null;
    }
    preferences.clear();
    notifyChanged();
  }

  public int getPreferenceCount() {
    return preferences.size();
  }

  public Preference getPreference(int index) {
    return preferences.get(index);
  }

  /** The row with this key: this group, one of its rows, or a row of a nested group. */
  @SuppressWarnings("unchecked")
  public <T extends Preference> T findPreference(CharSequence key) {
    if (key == null) {
      return null;
    }
    if (key.toString().equals(getKey())) {
      return (T) this;
    }
    for (Preference preference : preferences) {
      if (key.toString().equals(preference.getKey())) {
        return (T) preference;
      }
      if (preference instanceof PreferenceGroup) {
        Preference found = ((PreferenceGroup) preference).findPreference(key);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }

  @Override
  void onAttachedToHierarchy(PreferenceManager manager) {
    super.onAttachedToHierarchy(manager);
    for (Preference preference : preferences) {
      preference.onAttachedToHierarchy(manager);
    }
  }

  @Override
  public void dispatchSaveInstanceState(Bundle container) {
    super.dispatchSaveInstanceState(container);
    for (Preference preference : preferences) {
      preference.dispatchSaveInstanceState(container);
    }
  }

  @Override
  public void dispatchRestoreInstanceState(Bundle container) {
    super.dispatchRestoreInstanceState(container);
    for (Preference preference : preferences) {
      preference.dispatchRestoreInstanceState(container);
    }
  }

  /** The visible rows below this group, in order, nested groups flattened (their heading first). */
  void collectVisible(List<Preference> out) {
    for (Preference preference : preferences) {
      if (!preference.isVisible()) {
        continue;
      }
      out.add(preference);
      if (preference instanceof PreferenceGroup && !(preference instanceof PreferenceScreen)) {
        ((PreferenceGroup) preference).collectVisible(out);
      }
    }
  }
}
