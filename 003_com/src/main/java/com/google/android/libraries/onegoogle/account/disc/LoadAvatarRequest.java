package com.google.android.libraries.onegoogle.account.disc;

import android.widget.ImageView;

import com.google.common.base.Optional;

/**
 * The request object for {@link AvatarImageLoader}.
 *
 * @see AvatarImageLoader#load(LoadAvatarRequest)
 */
public abstract class LoadAvatarRequest<AccountT> {

  /** The account to load the avatar for. */
  public abstract Optional<AccountT> account();

  /** The {@link ImageView} to load the avatar in to. */
  public abstract ImageView imageView();
}
