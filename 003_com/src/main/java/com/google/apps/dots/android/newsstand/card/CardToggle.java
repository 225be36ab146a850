/*
 * Shows a Switch whose label, checked state and change listener come from bound Data under the
 * three keys below. The Switch is looked up by id during construction and again on inflation. Each
 * data update first removes the listener, then applies all three values; with null data the Switch
 * keeps its old state but has no listener.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingFrameLayout;

/**
 * Generic toggle using a Switch.
 */
public class CardToggle extends BindingFrameLayout {

  public static final Data$Key DK_TEXT = new Data$Key<>(R.id.CardToggle_text);
  public static final Data$Key DK_CHECKED = new Data$Key<>(R.id.CardToggle_checked);
  public static final Data$Key DK_ON_CHECKED_CHANGED_LISTENER =
      new Data$Key<>(R.id.CardToggle_onCheckedChangeListener);

  private Switch toggle;

  public CardToggle(Context context) {
    this(context, null, 0);
  }

  public CardToggle(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardToggle(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    onFinishInflate();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    toggle = (Switch) findViewById(R.id.toggle);
  }

  @Override
  public final void onDataUpdated(Data data) {
    // Cleared first so that setChecked below does not call the listener left over from earlier
    // data.
    toggle.setOnCheckedChangeListener(null);
    if (data != null) {
      toggle.setText((CharSequence) data.get(DK_TEXT));
      toggle.setChecked((Boolean) data.get(DK_CHECKED));
      toggle.setOnCheckedChangeListener(
          (CompoundButton.OnCheckedChangeListener) data.get(DK_ON_CHECKED_CHANGED_LISTENER));
    }
  }
}
