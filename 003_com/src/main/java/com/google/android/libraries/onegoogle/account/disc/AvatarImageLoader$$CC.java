package com.google.android.libraries.onegoogle.account.disc;

import com.google.android.libraries.onegoogle.imageloader.AutoValue_ImageModelType;
import com.google.android.libraries.onegoogle.imageloader.ImageModelType;

/** Static helpers of {@link AvatarImageLoader}. */
public final class AvatarImageLoader$$CC {
  private AvatarImageLoader$$CC() {}

  /** The image model type of avatars of the given account class. */
  public static <T> ImageModelType<T> imageModelType$$STATIC$$(Class<T> accountClass) {
    return new AutoValue_ImageModelType<>(accountClass);
  }
}
