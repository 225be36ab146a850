package com.google.onegoogle.mobile.multiplatform.protos.extensions;

import android.view.View;

import com.google.onegoogle.mobile.multiplatform.protos.Tap;
import com.google.onegoogle.mobile.multiplatform.protos.Tap$Builder;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the action behind each Tap it hands out. A Tap carries only its mapping id; the action
 * stays here, so it can be replaced later (updateTap) while the Tap in the card data stays the same.
 */
public final class TapMapper {
  private final Map<Integer, Function1<? super View, Dismissibility>> actions = new HashMap<>();
  private int nextMappingId;

  /** Returns a new Tap whose taps run the given action. */
  public final Tap newTap(Function1<? super View, Dismissibility> action) {
    int mappingId = nextMappingId++;
    Tap$Builder builder = new Tap$Builder();
    builder.copyOnWrite();
    Tap tap = (Tap) builder.instance;
    tap.bitField0_ |= 1;
    tap.mappingId_ = mappingId;
    actions.put(mappingId, action);
    return (Tap) builder.build();
  }

  /** Replaces the action of a Tap this mapper made. */
  public final void updateTap(Tap tap, Function1<? super View, Dismissibility> action) {
    actions.put(tap.mappingId_, action);
  }

  /** Runs the Tap's current action on the tapped view and returns whether the menu is dismissed. */
  public final Dismissibility invokeTap(Tap tap, View view) {
    return actions.get(tap.mappingId_).invoke(view);
  }
}
