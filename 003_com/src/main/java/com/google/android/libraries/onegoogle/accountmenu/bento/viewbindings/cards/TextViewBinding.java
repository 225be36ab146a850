package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.widget.TextView;

/** A view binding wrapping a text view. */
public final class TextViewBinding {
  /**
   * The wrapped view that updatePostBind changes on every bind.
   */
  public final TextView textView;

  public TextViewBinding(TextView textView) {
    this.textView = textView;
  }
}
