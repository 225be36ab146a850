/*
 * Collects the state IDs named by app-state terms in the promotions' targeting rules, asks the
 * current screen callbacks for each distinct one, and gathers the answers into one ordered map.
 * The callbacks provider is read once per request. When it yields null, each state is filled with
 * an invalid value right away and the future completes with that map. Otherwise the map is filled
 * only from answers that arrive successfully.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks.AppStateResponse;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$AppStatePredicate;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingClause;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingTerm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Asks the app's resumed screen for the app states that the targeting rules of the given
 * promotions read. With no resumed screen each state is invalid.
 */
public final class AppStateProcessor {
  private final Map appStateProviders;
  /**
   * Kept as a Provider, so each request sees the callbacks registered at that moment.
   */
  private final Provider<GrowthKitCallbacks> callbacksProvider;
  private final Object backgroundExecutor;

  public AppStateProcessor(Map appStateProviders, Provider<GrowthKitCallbacks> callbacksProvider, Object backgroundExecutor) {
    this.appStateProviders = appStateProviders;
    this.callbacksProvider = callbacksProvider;
    this.backgroundExecutor = backgroundExecutor;
  }

  /** Completes with an ImmutableMap of each state name to its GrowthKitCallbacks$AppStateValue. */
  public ListenableFuture getAppStatesFuture(List promoContexts) {
    // LinkedHashSet drops repeated IDs and keeps first-seen order: promotions naming states x, y
    // and y ask for x and y once each.
    Set<String> stateIds = new LinkedHashSet<>();
    for (Object promoContext : promoContexts) {
      Promotion$ClientSideTargetingRule targeting = ((PromoContext) promoContext).getPromotion().targeting_;
      // A promotion without targeting adds no states.
      if (targeting == null) {
        continue;
      }
      for (Object clause : targeting.clause_) {
        for (Object term : ((Promotion$ClientSideTargetingRule$TargetingClause) clause).term_) {
          Promotion$ClientSideTargetingRule$TargetingTerm targetingTerm = (Promotion$ClientSideTargetingRule$TargetingTerm) term;
          // Only terms whose predicate case is 3 are read, and their predicate is cast to
          // AppStatePredicate; other term kinds contribute nothing.
          if (targetingTerm.predicateCase_ == 3) {
            stateIds.add(((Promotion$AppStatePredicate) targetingTerm.predicate_).stateId_);
          }
        }
      }
    }
    // Read once per call, so every state in this request goes to the same callbacks.
    GrowthKitCallbacks callbacks = callbacksProvider.get();
    Map<String, Object> states = new LinkedHashMap<>();
    List<ListenableFuture<AppStateResponse>> responses = new ArrayList<>();
    for (String stateId : stateIds) {
      if (callbacks == null) {
        states.put(stateId, new AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid());
      } else {
        // Only the request future is kept; answers are matched back by their namespace, not by
        // this stateId.
        responses.add(callbacks.onAppStateNeeded$ar$ds(stateId));
      }
    }
    // successfulAsList puts null in place of a failed or cancelled answer, so one failure drops
    // only that state instead of failing the whole future; with no requests it completes at once.
    return AbstractTransformFuture.create(Futures.successfulAsList(responses), (List<AppStateResponse> answers) -> {
      for (AppStateResponse answer : answers) {
        if (answer != null) {
          // Writes into the map the loop built; with callbacks present that map starts empty, and
          // a later answer with the same namespace replaces an earlier one.
          states.put(answer.namespace, answer.value);
        }
      }
      // copyOf keeps insertion order but throws on any null key or value, such as an answer with a
      // null namespace.
      return ImmutableMap.copyOf(states);
    }, DirectExecutor.INSTANCE);
  }
}
