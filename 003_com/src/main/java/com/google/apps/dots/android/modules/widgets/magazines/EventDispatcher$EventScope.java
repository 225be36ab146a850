package com.google.apps.dots.android.modules.widgets.magazines;

/**
 * The scope a callback is registered in (a part and its children share one): the dispatcher
 * indexes records by it, so the callbacks of one scope can be found together.
 */
public final class EventDispatcher$EventScope {
  public EventDispatcher$EventScope() {}
}
