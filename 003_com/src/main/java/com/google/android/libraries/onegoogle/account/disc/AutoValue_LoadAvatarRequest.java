/*
 * Immutable value pairing an optional account with an image view. Equality and hashing both cover
 * the two fields, and equals accepts any LoadAvatarRequest by comparing through its accessors.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.widget.ImageView;

import com.google.common.base.Optional;

 final class AutoValue_LoadAvatarRequest<AccountT> extends LoadAvatarRequest<AccountT> {

  public final Optional<AccountT> account;

  public final ImageView imageView;

  public AutoValue_LoadAvatarRequest(
      Optional<AccountT> account,
      ImageView imageView) {
    this.account = account;
    this.imageView = imageView;
  }

  @Override
  public final Optional<AccountT> account() {
    return account;
  }

  @Override
  public final ImageView imageView() {
    return imageView;
  }

  @Override
  public final String toString() {
    return "LoadAvatarRequest{"
         + "account=" + account + ", "
         + "imageView=" + imageView
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadAvatarRequest) {
      LoadAvatarRequest<?> that = (LoadAvatarRequest<?>) o;
      // Both fields must be non-null, because the constructor does not check them and this line
      // and hashCode dereference them.
      return this.account.equals(that.account())
           && this.imageView.equals(that.imageView());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
    // hash, so equal fields always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.account.hashCode();
    h$ *= 1000003;
    h$ ^= this.imageView.hashCode();
    return h$;
  }

}
