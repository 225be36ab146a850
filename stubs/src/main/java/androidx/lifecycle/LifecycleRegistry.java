// Stand-in for androidx's LifecycleRegistry: moves its owner through the states and tells each
// observer every event on the way, in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
  /**
   * The owner is held strongly here, while androidx keeps it behind a weak reference and stops
   * dispatching once the owner is collected.
   */
  private final LifecycleOwner owner;
  private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
  private State state = State.INITIALIZED;

  public LifecycleRegistry(LifecycleOwner provider) {
    this.owner = provider;
  }

  @Override
  public State getCurrentState() {
    return state;
  }

  public void setCurrentState(State next) {
    moveTo(next);
  }

  public void handleLifecycleEvent(Event event) {
    moveTo(event.getTargetState());
  }

  /**
   * No main-thread check is made, unlike androidx, whose registry throws when its state changes or
   * observers are added off the main thread.
   */
  private void moveTo(State next) {
    if (state == next) {
      return;
    }
    if (state == State.INITIALIZED && next == State.DESTROYED) {
      throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
    }
    state = next;
    // Observers are moved in insertion order both ways, while androidx sends down events newest
    // observer first, so older observers never sit below newer ones.
    for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
      if (observers.containsKey(observer)) {
        sync(observer);
      }
    }
    if (state == State.DESTROYED) {
      observers.clear();
    }
  }

  private void sync(LifecycleObserver observer) {
    State at = observers.get(observer);
    while (at.compareTo(state) < 0 && observers.containsKey(observer)) {
      Event event = Event.upFrom(at);
      at = event.getTargetState();
      observers.put(observer, at);
      dispatch(observer, event);
    }
    while (at.compareTo(state) > 0 && observers.containsKey(observer)) {
      Event event = Event.downFrom(at);
      at = event.getTargetState();
      observers.put(observer, at);
      dispatch(observer, event);
    }
  }

  private void dispatch(LifecycleObserver observer, Event event) {
    // Only these two observer kinds hear events here, while androidx adapts other observers too,
    // such as ones with annotated callbacks.
    if (observer instanceof DefaultLifecycleObserver) {
      DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
      switch (event) {
        case ON_CREATE:
          o.onCreate(owner);
          break;
        case ON_START:
          o.onStart(owner);
          break;
        case ON_RESUME:
          o.onResume(owner);
          break;
        case ON_PAUSE:
          o.onPause(owner);
          break;
        case ON_STOP:
          o.onStop(owner);
          break;
        case ON_DESTROY:
          o.onDestroy(owner);
          break;
        default:
          break;
      }
    }
    if (observer instanceof LifecycleEventObserver) {
      ((LifecycleEventObserver) observer).onStateChanged(owner, event);
    }
  }

  @Override
  public void addObserver(LifecycleObserver observer) {
    if (observers.containsKey(observer)) {
      return;
    }
    observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
    sync(observer);
  }

  @Override
  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  public int getObserverCount() {
    return observers.size();
  }

}
