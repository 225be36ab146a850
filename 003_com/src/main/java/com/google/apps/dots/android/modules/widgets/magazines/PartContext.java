/*
 * Holds one part's binding state: its event scope and ownership flag, its location, model and
 * view.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.RectF;
import android.view.View;

public final class PartContext {
  public EventDispatcher$EventScope eventScope;
  public boolean isEventScopeOwner;
  public final RectF location = new RectF();
  public PartModel model;
  public View view;

  /**
   * Copies only the event scope and location. Model and view start null and ownership starts
   * false. The location is copied by value, so later edits to it stay separate from this context.
   */
  public final PartContext forChild() {
    PartContext childContext = new PartContext();
    childContext.eventScope = eventScope;
    childContext.location.set(location);
    return childContext;
  }

  public final void eventScope$ar$ds(EventDispatcher$EventScope eventScope) {
    this.eventScope = eventScope;
    isEventScopeOwner = true;
  }
}
