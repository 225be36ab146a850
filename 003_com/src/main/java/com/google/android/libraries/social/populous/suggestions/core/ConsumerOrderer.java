package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out consumers whose values are passed on in the order the consumers were handed out: a
 * value that arrives early waits until every earlier consumer has received its value.
 */
public final class ConsumerOrderer {
  private final List<Slot> slots = new ArrayList<>();
  private int nextToDeliver;

  private static final class Slot {
    final Consumer target;
    boolean ready;
    Object value;

    Slot(Consumer target) {
      this.target = target;
    }
  }

  public synchronized Consumer getNextConsumer(Consumer target) {
    final Slot slot = new Slot(target);
    slots.add(slot);
    return value -> accept(slot, value);
  }

  /** Delivers under the lock, so deliveries from several threads keep their order. */
  private synchronized void accept(Slot slot, Object value) {
    if (slot.ready) {
      return;
    }
    slot.ready = true;
    slot.value = value;
    while (nextToDeliver < slots.size() && slots.get(nextToDeliver).ready) {
      Slot ready = slots.get(nextToDeliver++);
      ready.target.accept(ready.value);
    }
  }
}
