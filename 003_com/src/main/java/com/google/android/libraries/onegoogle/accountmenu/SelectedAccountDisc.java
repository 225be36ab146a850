package com.google.android.libraries.onegoogle.accountmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The account menu library's disc of the selected account (the app bar's account button): a view a
 * layout places; FlavorsAccountMenuDiscBinder binds the account menu to it.
 */
public class SelectedAccountDisc extends FrameLayout {
  public SelectedAccountDisc(Context context) {
    super(context);
  }

  public SelectedAccountDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SelectedAccountDisc(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
