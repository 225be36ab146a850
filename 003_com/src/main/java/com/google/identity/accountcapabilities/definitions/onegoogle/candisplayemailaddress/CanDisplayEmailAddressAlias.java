/*
 * Provides one shared CapabilityAlias constant, built from a fixed alias string.
 */
package com.google.identity.accountcapabilities.definitions.onegoogle.candisplayemailaddress;

import com.google.identity.accountcapabilities.android.CapabilityAlias;
import com.google.identity.accountcapabilities.android.InternalCapabilityAliasInput;

public final class CanDisplayEmailAddressAlias {
  /**
   * Created once at class initialization; equality with other aliases depends only on this string.
   */
  public static final CapabilityAlias INSTANCE =
      new CapabilityAlias(new InternalCapabilityAliasInput("ge3dmnbnmnqxa"));
}
