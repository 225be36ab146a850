// Stand-in for AndroidX Preference's Preference: one settings row with a key, title and summary,
// stored in the manager's SharedPreferences; its change listener may veto a new value, its click
// listener handles a tap. Attributes are read from the preference XML (android:key, title,
// summary, enabled, persistent, fragment).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

public class Preference {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /** Called before a new value is stored; returning false keeps the old value. */
  public interface OnPreferenceChangeListener {
    boolean onPreferenceChange(Preference preference, Object newValue);
  }

  /** Called on a tap; returning true means the tap was handled. */
  public interface OnPreferenceClickListener {
    boolean onPreferenceClick(Preference preference);
  }

  private final Context context;
  private String key;
  private CharSequence title;
  private CharSequence summary;
  private boolean enabled = true;
  private boolean visible = true;
  private boolean persistent = true;
  private String fragment;
  private String dependency;
  private Bundle extras;
  PreferenceGroup parent;
  PreferenceManager preferenceManager;
  /** Set directly by callers as well as through setOnPreferenceChangeListener. */
  public OnPreferenceChangeListener mOnChangeListener;
  /** Set directly by callers as well as through setOnPreferenceClickListener. */
  public OnPreferenceClickListener mOnClickListener;
  /** Whether a disabled row is drawn disabled. */
  public boolean mShouldDisableView = true;
  private boolean iconSpaceReserved = true;
  private Object defaultValue;
  /** The row's layout; 0 shows the plain title-and-summary row. */
  protected int mLayoutResId;

  public Preference(Context context) {
    this(context, null);
  }

  public Preference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
    this.context = context;
    if (attrs != null) {
      // A key written as a string resource is that string, as the library reads it.
      CharSequence keyText = text(context, attrs, "key");
      key = keyText != null ? keyText.toString() : null;
      title = text(context, attrs, "title");
      summary = text(context, attrs, "summary");
      enabled = attrs.getAttributeBooleanValue(ANDROID_NS, "enabled", true);
      persistent = attrs.getAttributeBooleanValue(ANDROID_NS, "persistent", true);
      fragment = attrs.getAttributeValue(ANDROID_NS, "fragment");
      dependency = attrs.getAttributeValue(ANDROID_NS, "dependency");
      mLayoutResId = attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
    }
  }

  static CharSequence text(Context context, AttributeSet attrs, String name) {
    int res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
    return res != 0 ? context.getText(res) : attrs.getAttributeValue(ANDROID_NS, name);
  }

  public Context getContext() {
    return context;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public boolean hasKey() {
    return key != null && !key.isEmpty();
  }

  public CharSequence getTitle() {
    return title;
  }

  public void setTitle(CharSequence title) {
    this.title = title;
    notifyChanged();
  }

  public void setTitle(int titleResId) {
    setTitle(context.getText(titleResId));
  }

  public CharSequence getSummary() {
    return summary;
  }

  public void setSummary(CharSequence summary) {
    this.summary = summary;
    notifyChanged();
  }

  public void setSummary(int summaryResId) {
    setSummary(context.getText(summaryResId));
  }

  public boolean isEnabled() {
    return enabled && (parent == null || !parent.shouldDisableDependents());
  }

  /** Whether the rows under this one are disabled by it: when it is disabled. */
  public boolean shouldDisableDependents() {
    return !isEnabled();
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    notifyChanged();
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    notifyChanged();
  }

  public boolean isPersistent() {
    return persistent;
  }

  public void setPersistent(boolean persistent) {
    this.persistent = persistent;
  }

  public String getFragment() {
    return fragment;
  }

  /** The key of the preference this one depends on (android:dependency). */
  public String getDependency() {
    return dependency;
  }

  public Bundle getExtras() {
    if (extras == null) {
      extras = new Bundle();
    }
    return extras;
  }

  public PreferenceGroup getParent() {
    return parent;
  }

  public PreferenceManager getPreferenceManager() {
    return preferenceManager;
  }

  public SharedPreferences getSharedPreferences() {
    return preferenceManager == null ? null : preferenceManager.getSharedPreferences();
  }

  public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
    this.mOnChangeListener = listener;
  }

  public OnPreferenceChangeListener getOnPreferenceChangeListener() {
    return mOnChangeListener;
  }

  public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
    this.mOnClickListener = listener;
  }

  /** Whether the row keeps an icon's width free at its start (this row draws no icon). */
  public void setIconSpaceReserved(boolean iconSpaceReserved) {
    this.iconSpaceReserved = iconSpaceReserved;
    notifyChanged();
  }

  /** The form of setIconSpaceReserved(false) that callers use. */
  public void setIconSpaceReserved$ar$ds() {
    setIconSpaceReserved(false);
  }

  public boolean isIconSpaceReserved() {
    return iconSpaceReserved;
  }

  /** The value a persisted row starts from when nothing is stored yet. */
  public void setDefaultValue(Object defaultValue) {
    this.defaultValue = defaultValue;
  }

  protected Object getDefaultValue() {
    return defaultValue;
  }

  /** Asks the change listener; true (store the value) when there is none. */
  public boolean callChangeListener(Object newValue) {
    return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
  }

  /** A tap: nothing while disabled; the click listener first, then the row's own action. */
  public void performClick() {
    if (!isEnabled() || !isVisible()) {
      return;
    }
    onClick();
    if (mOnClickListener != null && mOnClickListener.onPreferenceClick(this)) {
      return;
    }
    if (preferenceManager != null && preferenceManager.onPreferenceTreeClickListener != null) {
      preferenceManager.onPreferenceTreeClickListener.onPreferenceTreeClick(this);
    }
  }

  protected void onClick() {}

  /** Binds title, summary and enabled state to the row's views (through a, its shrunk form). */
  public void onBindViewHolder(PreferenceViewHolder holder) {
    a(holder);
  }

  /** The shrunk form of onBindViewHolder that subclasses override. */
  public void a(PreferenceViewHolder holder) {
    holder.bind(this);
  }

  /** The shrunk setDefaultValue. */
  public void k(Object defaultValue) {
    setDefaultValue(defaultValue);
  }

  /** The shrunk notifyChanged. */
  public void aa() {
    notifyChanged();
  }

  /** Called when the row is taken out of its group (shrunk onPrepareForRemoval). */
  protected void C() {
    Q();
  }

  /** Stops depending on the dependency's state; the stand-in keeps no dependency links. */
  protected void Q() {}

  /** Tells the list showing this row to rebind it. */
  public void notifyChanged() {
    if (preferenceManager != null && preferenceManager.onChanged != null) {
      preferenceManager.onChanged.run();
    }
  }

  protected boolean shouldPersist() {
    return preferenceManager != null && persistent && hasKey();
  }

  protected boolean persistBoolean(boolean value) {
    if (!shouldPersist()) {
      return false;
    }
    getSharedPreferences().edit().putBoolean(key, value).apply();
    return true;
  }

  protected boolean getPersistedBoolean(boolean defaultValue) {
    return shouldPersist() ? getSharedPreferences().getBoolean(key, defaultValue) : defaultValue;
  }

  protected boolean persistString(String value) {
    if (!shouldPersist()) {
      return false;
    }
    getSharedPreferences().edit().putString(key, value).apply();
    return true;
  }

  protected String getPersistedString(String defaultValue) {
    return shouldPersist() ? getSharedPreferences().getString(key, defaultValue) : defaultValue;
  }

  /** Saves this row's transient state under its key. */
  public void dispatchSaveInstanceState(Bundle container) {
    if (hasKey()) {
      Parcelable state = onSaveInstanceState();
      if (state != null) {
        container.putParcelable(key, state);
      }
    }
  }

  /** Restores what dispatchSaveInstanceState saved under this row's key. */
  public void dispatchRestoreInstanceState(Bundle container) {
    if (hasKey()) {
      Parcelable state = container.getParcelable(key);
      if (state != null) {
        onRestoreInstanceState(state);
      }
    }
  }

  protected Parcelable onSaveInstanceState() {
    return null;
  }

  protected void onRestoreInstanceState(Parcelable state) {}

  void onAttachedToHierarchy(PreferenceManager manager) {
    this.preferenceManager = manager;
    onSetInitialValue();
  }

  /** Loads the stored value once the row is attached to a manager. */
  protected void onSetInitialValue() {}

  @Override
  public String toString() {
    return title + (summary == null ? "" : " " + summary);
  }
}
