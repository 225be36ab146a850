/*
 * A stateless function, shared through INSTANCE, that turns account data into a list of owner
 * fields holding at most one ProfileId.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.core.$AutoValue_ProfileId$Builder;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.ProfileId;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

/** The owner fields of the account: its profile id, when the account has one. */
public final class AutocompleteBase$$ExternalSyntheticLambda11 implements Function {
  public static final AutocompleteBase$$ExternalSyntheticLambda11 INSTANCE =
      new AutocompleteBase$$ExternalSyntheticLambda11();

  @Override
  public final Object apply(Object input) {
    AccountData accountData = (AccountData) input;
    // A null or empty gaiaId gives an empty list, so an account without a profile id contributes
    // no owner fields.
    if (Platform.stringIsNullOrEmpty(accountData.gaiaId)) {
      return ImmutableList.of();
    }
    $AutoValue_ProfileId$Builder builder = ($AutoValue_ProfileId$Builder) ProfileId.builder();
    builder.setValue$ar$ds$16c355b0_0(accountData.gaiaId);
    // The ProfileId gets default, empty field metadata; its value is the gaiaId string as given.
    builder.setMetadata$ar$ds$ace7ae78_0(PersonFieldMetadata.builder().build());
    return ImmutableList.of(builder.build());
  }
}
