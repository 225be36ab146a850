/*
 * Holder pairing the text and image bindings for the account menu title;
 * AccountMenuTitleViewBinding$Updater shows one of them and hides the other on each bind.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TextViewBinding;

/** Holds the text and image views of the account menu title. */
public final class AccountMenuTitleViewBinding {

  public final TextViewBinding textViewBinding;
  public final ImageViewBinding imageViewBinding;

  public AccountMenuTitleViewBinding(
      TextViewBinding textViewBinding, ImageViewBinding imageViewBinding) {
    this.textViewBinding = textViewBinding;
    this.imageViewBinding = imageViewBinding;
  }
}
