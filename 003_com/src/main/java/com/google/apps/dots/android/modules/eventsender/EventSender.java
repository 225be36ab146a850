package com.google.apps.dots.android.modules.eventsender;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewParent;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.android.apps.magazines.R;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.function.BiConsumer;

/**
 * EventSender is used for sending events from interface elements to non-adjacent, and possibly
 * unknown, listeners.
 *
 * <pre>
 *
 * Usage Notes:
 * - Listeners are registered on a view, a fragment or an activity for an event class. Only one
 *   listener per view and kind may handle a class and its sub- or supertypes.
 * - Event handlers may deal with the event by returning:
 *   * CONSUME - stops propagation
 *   * IGNORE - propagates to other listeners
 * - Propagation has a defined order on each view:
 *   * View Listeners
 *   * Fragment Listeners
 *   * Activity Listeners
 * - Events walk up the view hierarchy from the start view, or follow the explicit event parent
 *   set on a view, until they are consumed.
 *
 * </pre>
 */
public final class EventSender {

  /**
   * Returns the map of event listeners, if any.
   *
   * @return non-{@code null} map or {@code null}
   */
  private static SimpleArrayMap<Class<? extends Event>, EventListener<?>> getListenerMap(
      int resId, View view) {
    // Null when nothing was ever registered on this view under resId.
    return (SimpleArrayMap<Class<? extends Event>, EventListener<?>>) view.getTag(resId);
  }

  /**
   * Adds an event listener to the view for the given event class.
   */
  public static <E extends Event> void addListener(
      View view, Class<E> eventClass, EventListener<E> eventListener) {
    Preconditions.checkNotNull(view);
    addListenerInternal(R.id.tiktok_event_view_listeners, view, eventClass, eventListener);
  }

  /**
   * Adds an event listener to the activity for the given event class.
   */
  public static <E extends Event> void addListener(
      Activity activity, Class<E> eventClass, EventListener<E> eventListener) {
    // Activity listeners live in a tag on the content view. This throws if the activity has no
    // content view yet.
    View view = activity.findViewById(android.R.id.content);
    Preconditions.checkNotNull(view);
    addListenerInternal(
        R.id.tiktok_event_activity_listeners, view, eventClass, eventListener);
  }

  /**
   * Adds an event listener to the fragment for the given event class.
   */
  public static <E extends Event> void addListener(
      Fragment fragment, Class<E> eventClass, EventListener<E> eventListener) {
    // Fragment listeners live in a tag on the fragment's root view, so the fragment's view must
    // already exist.
    View view = fragment.getView();
    Preconditions.checkNotNull(view);
    addListenerInternal(
        R.id.tiktok_event_fragment_listeners, view, eventClass, eventListener);
  }

  /**
   * Adds a listener to the view for the given event class in the two-argument form, which is also
   * handed the view it is registered on. It does not consume the event, which goes on to other
   * listeners.
   */
  public static <E extends Event> void addListener(
      View view, Class<E> eventClass, BiConsumer<E, View> eventListener) {
    addListener(view, eventClass, event -> {
      eventListener.accept(event, view);
      return EventResult.IGNORE;
    });
  }

  public static <E extends Event> void addListenerInternal(
      int resId, View view, Class<E> eventClass, EventListener<E> eventListener) {
    SimpleArrayMap<Class<? extends Event>, EventListener<?>> listeners =
        getListenerMap(resId, view);
    if (listeners == null) {
      listeners = new ArrayMap<>();
      view.setTag(resId, listeners);
    }
    // isAssignableFrom is true for equal classes. Registering the same class twice, or any class
    // related by inheritance to an existing key, throws IllegalArgumentException.
    for (int i = 0; i < listeners.size(); i++) {
      Class<? extends Event> k = listeners.keyAt(i);
      Preconditions.checkArgument(!(eventClass.isAssignableFrom(k)),
          "For class %s, A listener is already registered as a subtype: %s",
          eventClass.getSimpleName(), k.getSimpleName());
      Preconditions.checkArgument(!(k.isAssignableFrom(eventClass)),
          "For class %s, A listener is already registered as a supertype: %s",
          eventClass.getSimpleName(), k.getSimpleName());
    }
    listeners.put(eventClass, eventListener);
  }

  /**
   * Walks the view hierarchy to find the next view. For each view checking listeners. The event is
   * propagated so long as it is not consumed.
   *
   * <p>If the event is present, it has not been consumed.
   */
  public static void sendEventInternal(int init, Event e, View start) {
    // Present means the event is still travelling. Absent means a listener consumed it.
    Optional<Event> m = Optional.of(e);
    View v = start;
    while (v != null) {
      // View listeners on the start view only see events sent from a view.
      if (v != start || init == R.id.tiktok_event_view_listeners) {
        m = propagatedEvent(R.id.tiktok_event_view_listeners, v, m);
      }
      // Fragment listeners on the start view are skipped for events sent from an activity.
      if (v != start || init != R.id.tiktok_event_activity_listeners) {
        m = propagatedEvent(R.id.tiktok_event_fragment_listeners, v, m);
      }
      // Activity listeners are always checked.
      m = propagatedEvent(R.id.tiktok_event_activity_listeners, v, m);

      // Later levels are skipped as well, because each propagatedEvent call passes an absent event
      // through unchanged.
      if (!m.isPresent()) {
        // some listener consumed the event. This stops the propagation.
        break;
      }
      // An explicit event parent set in the tag takes precedence over the real view parent.
      View parent = (View) v.getTag(R.id.tiktok_event_parent);
      if (parent == null) {
        // Non-View parents are skipped. The walk ends with null at the top of the hierarchy.
        v = nextViewInHierarchy(v.getParent());
      } else {
        v = parent;
      }
    }
  }

  // Returns the first {@link View} found going up from the given {@link ViewParent}.
  private static View nextViewInHierarchy(ViewParent parent) {
    View next = null;
    if (parent instanceof View) {
      next = (View) parent;
    } else if (parent != null) {
      next = nextViewInHierarchy(parent.getParent());
    }
    return next;
  }

  /**
   * Attempts to deliver the present event to the listener that is interested in the given event.
   * Processes EventResult values.
   *
   * <p>Returns absent if no prior event was present or a listener consumed the event.
   */
  private static Optional<Event> propagatedEvent(int resId, View v, Optional<Event> optE) {
    // done if don't recieve anything.
    if (optE.isPresent()) {
      Event e = optE.get();
      EventResult result;
      SimpleArrayMap<Class<? extends Event>, EventListener<?>> listeners =
          getListenerMap(resId, v);
      if (listeners != null && !listeners.isEmpty()) {
        result = EventResult.IGNORE;
        Class<? extends Event> eClasz = e.getClass();
        // Only the first key whose class the event is an instance of is used. At most one listener
        // in each map runs per event.
        for (int i = 0; i < listeners.size(); i++) {
          Class<? extends Event> listenerClass = listeners.keyAt(i);
          if (listenerClass.isAssignableFrom(eClasz)) {
            EventListener<Event> listener = (EventListener<Event>) listeners.valueAt(i);
            result = listener.onEvent(e);
            break;
          }
        }
      } else {
        result = EventResult.IGNORE;
      }
      // handles the result from the candidate listener.
      if (result == EventResult.CONSUME) {
        optE = (Optional<Event>) (Optional<?>) Absent.INSTANCE;
      } else if (result != EventResult.IGNORE) {
        optE = Optional.of(null);
      }
    }
    return optE;
  }

  /**
   * Use to send an event without assuming the source of the event. The sendEvent delegates to the
   * propagation process. Events are sent to listeners of this view.
   *
   * <p>Events are sent to adjacent listeners so long as the event isn't consumed.
   */
  public static void sendEvent(Event e, View v) {
    Preconditions.checkNotNull(v);
    // Sending from a view starts with that view's own view listeners.
    sendEventInternal(R.id.tiktok_event_view_listeners, e, v);
  }

  /**
   * Use to send an event without assuming the source of the event. The sendEvent delegates to the
   * propagation process. Events a sent to listeners of this fragment.
   *
   * <p>Events are sent to adjacent listeners so long as the event isn't consumed.
   */
  public static void sendEvent(Event e, Fragment f) {
    View view = f.getView();
    Preconditions.checkNotNull(view);
    // Starts at the fragment's root view, skipping that view's view listeners.
    sendEventInternal(R.id.tiktok_event_fragment_listeners, e, view);
  }

  /**
   * Use to send an event without assuming the source of the event. Events are sent to listeners of
   * this activity (kept on its content view, as addListener(Activity) keeps them).
   *
   * <p>Events are sent to adjacent listeners so long as the event isn't consumed.
   */
  public static void sendEvent(Event e, Activity activity) {
    View view = activity.findViewById(android.R.id.content);
    Preconditions.checkNotNull(view);
    // Starts at the activity's content view, skipping that view's view and fragment listeners.
    sendEventInternal(R.id.tiktok_event_activity_listeners, e, view);
  }
}
