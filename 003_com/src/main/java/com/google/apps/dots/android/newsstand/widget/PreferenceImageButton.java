/*
 * Binds an image button to a boolean preference: each click flips the stored value, and the
 * drawable follows the current value. XML attributes choose, at construction, which data keys are
 * read; updateBoundData then pulls the preference name, the two drawable ids and an optional
 * change listener from the bound Data. A preference listener registered for that name redraws the
 * image whenever the value changes, and it is disposed when data is unbound or rebound. Clicks go
 * to a listener installed in the constructor, and outside listeners are ignored.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BoundImageView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.base.Platform;

/**
 * An image button which toggles a boolean preference each time you click it and updates the drawable
 * in response to the current value of the boolean flag.
 */
public class PreferenceImageButton extends BoundImageView {

  /**
   * Shared key constants; instances read their data through the keys named in XML attributes, not
   * through these constants directly.
   */
  public static final Data$Key<String> DK_PREF_NAME = Data.key(R.id.PreferenceTrackingButton_prefName);
  public static final Data$Key<Integer> DK_PREF_ENABLED_DRAWABLE_RES_ID =
      Data.key(R.id.PreferenceTrackingButton_prefEnabledDrawableResId);
  public static final Data$Key<Integer> DK_PREF_DISABLED_DRAWABLE_RES_ID =
      Data.key(R.id.PreferenceTrackingButton_prefDisabledDrawableResId);
  public static final Data$Key<PreferenceImageButton$PreferenceChangeListener> DK_PREF_CHANGE_LISTENER =
      Data.key(R.id.PreferenceTrackingButton_prefChangeListener);

  private static final boolean DEFAULT_PREF_VALUE = false;

  String prefKey;
  private Integer prefEnabledDrawableResId;
  private Integer prefDisabledDrawableResId;

  PreferenceImageButton$PreferenceChangeListener boundPrefChangeListener;

  /**
   * Ignores the changed name and redraws from the stored value.
   */
  private final PreferenceListener prefChangeListener =
      (name) -> updateView();

  /**
   * Handle to the current registration, disposed before any replacement so at most one listener
   * stays registered.
   */
  private Disposable registeredPrefListener;
  private final Data$Key<String> bindPrefNameKey;
  private final Data$Key<Integer> bindPrefEnabledDrawableResIdKey;
  private final Data$Key<Integer> bindPrefDisabledDrawableResIdKey;
  private final Data$Key<PreferenceImageButton$PreferenceChangeListener> bindPrefChangedListenerKey;

  public PreferenceImageButton(Context context) {
    this(context, null);
  }

  public PreferenceImageButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreferenceImageButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setClickable(true);
    setFocusable(true);

    // Load attributes.
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, R.styleable.PreferenceImageButton, defStyle, 0);
    // Attribute indexes into the PreferenceImageButton styleable array; they must match that
    // array's attribute order.
    bindPrefNameKey =
        BoundHelper.getDataKey(a, 3);
    bindPrefEnabledDrawableResIdKey =
        BoundHelper.getDataKey(a, 2);
    bindPrefDisabledDrawableResIdKey =
        BoundHelper.getDataKey(a, 1);
    bindPrefChangedListenerKey =
        BoundHelper.getDataKey(a, 0);
    // The keys are already read, so the TypedArray can be returned to the pool here and must not
    // be touched after.
    a.recycle();

    // Installed through super because this class's own setOnClickListener discards its argument.
    super.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            // Clicks do nothing until a non-empty preference name has been bound.
            if (!Platform.stringIsNullOrEmpty(prefKey)) {
              // Reads, then writes the negation: a stored false becomes true, and the next click
              // makes it false again.
              boolean newValue =
                  !NSInject.get(Preferences.class).getBoolean$ar$ds$c6ae1067_0(prefKey);
              NSInject.get(Preferences.class).setBoolean(prefKey, newValue);
              if (boundPrefChangeListener != null) {
                boundPrefChangeListener.onPreferenceChanged(
                    v, prefKey, true);
              }
            }
          }
        });
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    // Disable assignment so as not to conflict with our own onClickListener above.
  }

  /**
   * Always disposes the old registration first; when register is true it registers for the current
   * prefKey, so prefKey must be set beforehand.
   */
  private void updatePreferenceListener(boolean register) {
    if (registeredPrefListener != null) {
      registeredPrefListener.dispose();
      registeredPrefListener = null;
    }
    if (register) {
      registeredPrefListener =
          NSInject.get(Preferences.class).registerListener(prefChangeListener, prefKey);
    }
  }

  /**
   * Both drawable ids must be bound, since a null Integer would fail when unboxed for
   * setImageResource.
   */
  private void updateView() {
    boolean isChecked = NSInject.get(Preferences.class).getBoolean$ar$ds$c6ae1067_0(prefKey);
    setImageResource(isChecked ? prefEnabledDrawableResId : prefDisabledDrawableResId);
  }

  /**
   * Null data only unregisters and leaves the last fields and image in place; non-null data
   * replaces all four fields before registering.
   */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data == null) {
      updatePreferenceListener(false);
    } else {
      prefKey = data.getAsString(bindPrefNameKey);
      prefEnabledDrawableResId = data.get(bindPrefEnabledDrawableResIdKey);
      prefDisabledDrawableResId = data.get(bindPrefDisabledDrawableResIdKey);
      boundPrefChangeListener = data.get(bindPrefChangedListenerKey);

      // Registration comes before the immediate redraw so that later changes to the value also
      // update the image.
      updatePreferenceListener(true);
      updateView();
    }
  }
}
