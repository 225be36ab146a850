/*
 * Declares the two setters an AccountMenuFeatures builder must implement, plus build. The final
 * void wrapper forwards to setCommonActions and drops the returned builder, so the
 * implementation's behavior still applies.
 */
package com.google.android.libraries.onegoogle.accountmenu.features;

import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.common.collect.ImmutableList;

/** Builder of {@link AccountMenuFeatures}; every feature is off unless set. */
public abstract class AccountMenuFeatures$Builder {
  public abstract AccountMenuFeatures$Builder setCommonActions(ImmutableList<ActionSpec> commonActions);

  public abstract AccountMenuFeatures$Builder setPolicyFooterCustomizer(PolicyFooterCustomizer policyFooterCustomizer);

  public abstract AccountMenuFeatures build();

  public final void setCommonActions$ar$ds(ImmutableList<ActionSpec> commonActions) {
    setCommonActions(commonActions);
  }
}
