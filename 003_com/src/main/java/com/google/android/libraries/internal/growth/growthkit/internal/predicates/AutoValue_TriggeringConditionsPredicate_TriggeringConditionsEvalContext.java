/*
 * Immutable value that the triggering-condition predicates cast their abstract context to. Its
 * fields are set once in the constructor and read directly.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;

/** syncedSinceAppUpdate tells whether promotions were synced since the app was installed or updated. */
public final class AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext extends TriggeringConditionsPredicate$TriggeringConditionsEvalContext {
  public final String accountName;
  public final PromoProvider$PromoIdentification promoId;
  /**
   * Handed to PromoEvalLogger when a condition fails.
   */
  public final PromoContext promoContext;
  /**
   * DisplayWithoutNewSyncPredicate passes when this is true.
   */
  public final boolean syncedSinceAppUpdate;

  /**
   * Stores the arguments as given, with no checks.
   */
  public AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext(String accountName, PromoProvider$PromoIdentification promoId, PromoContext promoContext, boolean syncedSinceAppUpdate) {
    this.accountName = accountName;
    this.promoId = promoId;
    this.promoContext = promoContext;
    this.syncedSinceAppUpdate = syncedSinceAppUpdate;
  }
}
