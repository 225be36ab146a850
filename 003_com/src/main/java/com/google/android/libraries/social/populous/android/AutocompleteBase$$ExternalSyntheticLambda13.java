/*
 * Maps an Optional owner avatar to that avatar's photo URL future, taken as it is with no new
 * loading started.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.common.base.Function;
import com.google.common.base.Optional;

/** Starts loading the owner's avatar, if there is one. */
public final class AutocompleteBase$$ExternalSyntheticLambda13 implements Function {
  public static final AutocompleteBase$$ExternalSyntheticLambda13 INSTANCE =
      new AutocompleteBase$$ExternalSyntheticLambda13();

  @Override
  public final Object apply(Object avatar) {
    Optional optional = (Optional) avatar;
    // An absent avatar yields null rather than a future, so the caller must handle a null result.
    return optional.isPresent() ? ((GoogleOwnerAvatar) optional.get()).photoUrl : null;
  }
}
