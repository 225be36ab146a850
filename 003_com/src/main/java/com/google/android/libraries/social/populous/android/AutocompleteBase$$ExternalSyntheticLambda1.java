/*
 * Maps account data to an Optional GoogleOwnerAvatar. It yields an avatar only when the dependency
 * locator holds a present owner photo loader, and otherwise Absent.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar$OwnerPhotoLoader;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.common.base.Absent;
import com.google.common.base.Function;
import com.google.common.base.Optional;

/** The account owner's avatar, if the locator has a loader of owners' photos. */
public final class AutocompleteBase$$ExternalSyntheticLambda1 implements Function {
  public final AutocompleteBase f$0;
  public final DependencyLocatorImpl f$1;

  public AutocompleteBase$$ExternalSyntheticLambda1(AutocompleteBase base, DependencyLocatorImpl locator) {
    this.f$0 = base;
    this.f$1 = locator;
  }

  @Override
  public final Object apply(Object accountData) {
    // A null provider and an absent Optional are handled alike, so a locator that never set
    // googleOwnersProvider gives no avatar.
    if (f$1.googleOwnersProvider == null || !f$1.googleOwnersProvider.isPresent()) {
      return Absent.INSTANCE;
    }
    GoogleOwnerAvatar$OwnerPhotoLoader loader = (GoogleOwnerAvatar$OwnerPhotoLoader) f$1.googleOwnersProvider.get();
    // The avatar holds the loader's future for the account name, not a resolved URL, together with
    // the base's executor, which later work on that future runs on.
    return Optional.of(new GoogleOwnerAvatar(
        loader.loadOwnerPhotoUrl(((AccountData) accountData).accountName), f$0.listeningExecutorService));
  }
}
