/*
 * A bound linear layout used as the expand-section button; its two keys carry the label text and
 * the click listener that the section filter puts on each button's data. After inflation it places
 * a downward arrow drawable in the end slot of the shelf_header_title text view.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

public class SectionExpandButton extends NSBindingLinearLayout {
  public static final Data$Key<String> DK_TITLE =
      new Data$Key<>(R.id.ExpandSectionButton_title);
  public static final Data$Key<OnClickListener> DK_ON_CLICK_LISTENER =
      new Data$Key<>(R.id.ExpandSectionButton_onClickListener);

  public SectionExpandButton(final Context context) {
    super(context);
  }

  public SectionExpandButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public SectionExpandButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // The inflated layout must contain a view with this id; the arrow goes in the relative end
    // slot, so it follows the text direction.
    final TextView textView = findViewById(R.id.shelf_header_title);
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getContext().getResources().
        getDrawable(R.drawable.quantum_gm_ic_keyboard_arrow_down_vd_theme_24, getContext().getTheme()), null);
  }
}
