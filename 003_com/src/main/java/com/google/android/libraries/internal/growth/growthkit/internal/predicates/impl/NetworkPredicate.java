/*
 * Reads the network condition of a promotion's triggering conditions. Only when it asks for ONLINE
 * or OFFLINE does it compare that with the device's active network from ConnectivityManager. Any
 * other or missing value passes without touching the system service. A mismatch is logged
 * verbosely against the promotion's context.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.identity.boq.growth.common.proto.ConnectivityState;
import com.google.identity.growth.proto.Promotion$NetworkCondition;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

/**
 * Holds when the promotion asks for no particular connectivity, or when the device is online (or
 * offline) as its network condition asks.
 */
public final class NetworkPredicate implements PartialTriggeringConditionsPredicate {
  private final Context context;
  private final PromoEvalLogger promoEvalLogger;

  public NetworkPredicate(Context context, PromoEvalLogger promoEvalLogger) {
    this.context = context;
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    Promotion$NetworkCondition network = conditions.network_;
    // A missing network message leaves wanted null, and forNumber returns null for a number it
    // does not know; both cases pass at the next check.
    ConnectivityState wanted = network == null ? null : ConnectivityState.forNumber(network.connectivity_);
    // Any value other than these two imposes nothing on the device.
    if (wanted != ConnectivityState.ONLINE && wanted != ConnectivityState.OFFLINE) {
      return true;
    }
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Having no connectivity service and having no active network both count as offline.
    NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    // A network that exists but is not connected also counts as offline.
    boolean online = activeNetwork != null && activeNetwork.isConnected();
    // If wanted is OFFLINE and online is true, then true != false, so the condition fails and the
    // log says online.
    if (online != (wanted == ConnectivityState.ONLINE)) {
      promoEvalLogger.logVerbose(((AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext) evalContext).promoContext, "Device is %s, the promotion asks for %s.", online ? "online" : "offline", wanted);
      return false;
    }
    return true;
  }
}
