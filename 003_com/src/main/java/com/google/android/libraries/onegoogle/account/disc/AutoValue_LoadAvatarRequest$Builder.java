/*
 * Mutable builder state for a request: the account starts absent and the image view starts null
 * until assigned.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.widget.ImageView;

import com.google.common.base.Optional;

final class AutoValue_LoadAvatarRequest$Builder<AccountT> extends LoadAvatarRequest$Builder<AccountT> {

  public Optional<AccountT> account = Optional.absent();
  public ImageView imageView;

  public AutoValue_LoadAvatarRequest$Builder() {}
}
