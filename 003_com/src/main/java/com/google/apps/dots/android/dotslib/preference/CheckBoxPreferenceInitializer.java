/*
 * Base for a checkbox setting: the constructor shows the stored value, then a listener saves each
 * user change through the subclass and reports it to analytics.
 */
package com.google.apps.dots.android.dotslib.preference;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;

/**
 * Binds a checkbox to a setting: the box shows getCurrentValue, and ticking it calls setNewValue
 * and tracks the change under the setting's name.
 */
public abstract class CheckBoxPreferenceInitializer {
  protected final CheckBoxPreference checkBox;
  protected final String name;

  public CheckBoxPreferenceInitializer(CheckBoxPreference checkBox, String name) {
    this.checkBox = checkBox;
    this.name = name;
    // getCurrentValue runs inside this constructor, before any subclass constructor body, so it
    // may only read state that is available by then.
    checkBox.setChecked(getCurrentValue());
    checkBox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
      @Override
      public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean value = (Boolean) newValue;
        setNewValue(value);
        DotsActivity.track(null, DotsAnalytics.preferenceEvent(
            CheckBoxPreferenceInitializer.this.name, String.valueOf(value)));
        // Returning true lets the checkbox take the new state.
        return true;
      }
    });
  }

  protected abstract boolean getCurrentValue();

  protected abstract void setNewValue(boolean value);
}
