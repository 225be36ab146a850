/*
 * One-way mapping from the triggering conditions' connectivity state to the shared
 * ConnectivityState enum. Ordinal 0 becomes CONNECTIVITY_UNKNOWN, 1 becomes OFFLINE and 2 becomes
 * ONLINE, and any other ordinal throws IllegalArgumentException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.boq.growth.common.proto.ConnectivityState;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions$ConnectivityState;

class AutoEnumConverter_RpcProtoConverters_ConnectivityStateConverter implements Function<Triggering$TriggeringConditions$ConnectivityState,ConnectivityState> {
  public AutoEnumConverter_RpcProtoConverters_ConnectivityStateConverter() {}

  @Override
  public final ConnectivityState apply(Triggering$TriggeringConditions$ConnectivityState object) {
    // The switch uses ordinal(), so the result depends on the source enum's declaration order:
    // moving a source constant changes which target it maps to.
    switch (object.ordinal()) {
      case 0:
      return ConnectivityState.CONNECTIVITY_UNKNOWN;
      case 1:
      return ConnectivityState.OFFLINE;
      case 2:
      return ConnectivityState.ONLINE;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }
}
