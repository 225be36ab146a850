package com.google.apps.dots.android.modules.media.imagesource;

import android.accounts.Account;
import android.os.Parcelable;

import unnamed.RequestContext;
import unnamed.AttrRef;
import unnamed.BindingState;

/**
 * Represents a source of image items that can be loaded in the background.
 */
public interface ImageItemsSource extends Parcelable {
  /**
   * Style references shared by every source, for placeholder and error items.
   */
  AttrRef placeholderStyle = new AttrRef(2131362286);

  AttrRef errorStyle = new AttrRef(2131362287);

  BindingState loadImageItems(RequestContext c, Account account);
}
