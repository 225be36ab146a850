package com.google.android.libraries.onegoogle.account.disc;

import android.widget.ImageView;
import com.google.common.base.Optional;

/**
 * Loads an account's avatar into an image view. A loader implements one of the two methods; the
 * other hands on to it.
 */
public interface AvatarImageLoader<T> {
  default void load(LoadAvatarRequest<T> request) {
    load(request.account().orNull(), request.imageView());
  }

  /** A null account loads the anonymous avatar. */
  default void load(T account, ImageView imageView) {
    load(new AutoValue_LoadAvatarRequest<T>(Optional.fromNullable(account), imageView));
  }
}
