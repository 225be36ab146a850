// Stand-in (Material components): the view of one tab: its custom view, or its text; a tap selects
// the tab. Its background is the tab layout's pressed ripple, if it has one.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout$TabView extends LinearLayout {
  private final TabLayout$Tab tab;
  private final TextView textView;
  private View shownCustomView;

  TabLayout$TabView(Context context, TabLayout$Tab tab) {
    super(context);
    this.tab = tab;
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    float density = getResources().getDisplayMetrics().density;
    int padding = (int) (12 * density);
    setPadding(padding, 0, padding, 0);
    setMinimumHeight((int) (48 * density));
    setClickable(true);
    setFocusable(true);
    textView = new TextView(context);
    textView.setGravity(Gravity.CENTER);
    textView.setMaxLines(2);
    textView.setAllCaps(true);
    addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    setOnClickListener(v -> tab.select());
    updateBackgroundDrawable(context);
  }

  /** Rebuilds the background from the tab layout's ripple colour (bounded or not). */
  public void updateBackgroundDrawable(Context context) {
    TabLayout layout = tab.parent;
    if (layout == null || layout.tabRippleColorStateList == null) {
      setBackground(null);
      return;
    }
    setBackground(new RippleDrawable(layout.tabRippleColorStateList, null,
        layout.unboundedRipple ? null : new ColorDrawable(0xFFFFFFFF)));
  }

  void update() {
    View custom = tab.getCustomView();
    if (custom != shownCustomView) {
      if (shownCustomView != null) {
        removeView(shownCustomView);
      }
      if (custom != null) {
        if (custom.getParent() instanceof ViewGroup) {
          ((ViewGroup) custom.getParent()).removeView(custom);
        }
        addView(custom);
      }
      shownCustomView = custom;
    }
    if (custom != null) {
      textView.setVisibility(GONE);
      // A custom view may hold android:id/text1 for the tab's text.
      TextView customText = custom.findViewById(android.R.id.text1);
      // When the tab has no text, this stub leaves the custom view's text1 as it was, where the
      // library clears and hides it.
      if (customText != null && tab.getText() != null) {
        customText.setText(tab.getText());
      }
    } else {
      textView.setText(tab.getText());
      textView.setVisibility(tab.getText() != null ? VISIBLE : GONE);
      if (tab.parent != null && tab.parent.tabTextColors != null) {
        textView.setTextColor(tab.parent.tabTextColors);
      }
    }
    setContentDescription(
        tab.getContentDescription() != null ? tab.getContentDescription() : tab.getText());
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    if (shownCustomView != null) {
      shownCustomView.setSelected(selected);
    }
  }
}
