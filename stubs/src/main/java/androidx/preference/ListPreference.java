// Stand-in for AndroidX Preference's ListPreference: a row holding one value out of a list; a tap
// shows the entries in a single-choice dialog and stores the chosen entry value unless the
// change listener refuses.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends Preference {
  private CharSequence[] entries;
  private CharSequence[] entryValues;
  private String value;

  public ListPreference(Context context) {
    this(context, null);
  }

  public ListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      int entriesRes = attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
      int valuesRes = attrs.getAttributeResourceValue(ANDROID_NS, "entryValues", 0);
      if (entriesRes != 0) {
        entries = context.getResources().getTextArray(entriesRes);
      }
      if (valuesRes != 0) {
        entryValues = context.getResources().getTextArray(valuesRes);
      }
      value = attrs.getAttributeValue(ANDROID_NS, "defaultValue");
    }
  }

  public CharSequence[] getEntries() {
    return entries;
  }

  public void setEntries(CharSequence[] entries) {
    this.entries = entries;
  }

  public CharSequence[] getEntryValues() {
    return entryValues;
  }

  public void setEntryValues(CharSequence[] entryValues) {
    this.entryValues = entryValues;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
    persistString(value);
    notifyChanged();
  }

  /** The index of the entry value equal to value, or -1. */
  public int findIndexOfValue(String value) {
    if (value != null && entryValues != null) {
      for (int i = entryValues.length - 1; i >= 0; i--) {
        if (value.contentEquals(entryValues[i])) {
          return i;
        }
      }
    }
    return -1;
  }

  /** The entry shown for the current value, or null. */
  public CharSequence getEntry() {
    int index = findIndexOfValue(value);
    return index >= 0 && entries != null ? entries[index] : null;
  }

  @Override
  protected void onClick() {
    if (entries == null || entryValues == null) {
      return;
    }
    new AlertDialog.Builder(getContext())
        .setTitle(getTitle())
        .setSingleChoiceItems(entries, findIndexOfValue(value), (dialog, which) -> {
          String chosen = entryValues[which].toString();
          if (callChangeListener(chosen)) {
            setValue(chosen);
          }
          dialog.dismiss();
        })
        .show();
  }

  @Override
  protected void onSetInitialValue() {
    if (value == null && getDefaultValue() != null) {
      value = getDefaultValue().toString();
    }
    value = getPersistedString(value);
  }
}
