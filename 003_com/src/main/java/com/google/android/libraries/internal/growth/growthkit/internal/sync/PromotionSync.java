/*
 * Declares a single suspending-style entry point that syncs promotions for all accounts with a
 * given fetch reason, returning through a Kotlin continuation.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync;

import com.google.notifications.frontend.data.common.FetchReason;

import kotlin.coroutines.Continuation;

public interface PromotionSync
{
  public abstract Object syncAllAccounts(FetchReason fetchReason, Continuation continuation);
}
