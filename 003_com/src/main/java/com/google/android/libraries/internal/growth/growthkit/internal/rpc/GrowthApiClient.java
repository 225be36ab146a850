/*
 * Declares one call that fetches promos for an account, shaped as a Kotlin suspend function whose
 * trailing Continuation receives the result.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc;

import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest;
import com.google.notifications.frontend.data.common.FetchReason;

import kotlin.coroutines.Continuation;

public interface GrowthApiClient {
  public abstract Object getPromos(
      PromoProvider$GetPromosRequest request,
      String accountName,
      FetchReason fetchReason,
      Continuation continuation);
}
