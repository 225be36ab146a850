/*
 * Immutable value holding the account, the promotion id and the reported event.
 * ClearcutTriggeringRulePredicate casts its context to this class to read the event.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedEvent;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;

/** accountName is null for a signed-out user. */
public final class AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext extends TriggeringRulePredicate$TriggeringRuleEvalContext {
  public final String accountName;
  public final PromoProvider$PromoIdentification promoId;
  /**
   * Its eventCase_ picks the event kind; when it is 1, event_ is read as a
   * Promotion$ClearcutEvent.
   */
  public final ReportedEvent event;

  /**
   * Stores the arguments as given; accountName may be null.
   */
  public AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext(String accountName, PromoProvider$PromoIdentification promoId, ReportedEvent event) {
    this.accountName = accountName;
    this.promoId = promoId;
    this.event = event;
  }
}
