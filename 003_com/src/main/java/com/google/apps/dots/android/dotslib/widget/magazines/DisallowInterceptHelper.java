package com.google.apps.dots.android.dotslib.widget.magazines;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Stores the state required to participate in {@link ViewParent#requestDisallowInterceptTouchEvent}.
 * To properly respect disallowIntercept requests, you should:
 * <ul>
 * <li>Call {@link #requestParentDisallowInterceptFromSelf} and {@link #requestSelfDisallowInterceptFromChild}
 * as appropriate.
 * <li>Call {@link #callParentDisallowIntercept} when the disallowIntercept state changes.
 * <li>Call {@link #onTouchEvent} with touch events; ACTION_DOWN resets the state.
 * </ul>
 */
public class DisallowInterceptHelper {
  /**
   * Self and child requests are kept apart so that clearing one does not cancel the other. The
   * parent receives their OR.
   */
  public boolean selfRequestsParentDisallowIntercept;
  public boolean childRequestsSelfDisallowIntercept;

  public void onTouchEvent(MotionEvent ev) {
    // A new gesture clears both requests, as ViewGroup does with its own disallow flag on
    // ACTION_DOWN.
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      selfRequestsParentDisallowIntercept = false;
      childRequestsSelfDisallowIntercept = false;
    }
  }

  /**
   * Stores the disallowIntercept request from self to parent.
   * @return true if the disallowIntercept state has changed as a result of this request.
   */
  public boolean requestParentDisallowInterceptFromSelf(boolean disallowIntercept) {
    boolean oldValue = selfRequestsParentDisallowIntercept;
    selfRequestsParentDisallowIntercept = disallowIntercept;
    // Callers can use the return value to skip callParentDisallowIntercept when nothing changed.
    return oldValue != disallowIntercept;
  }

  /**
   * Stores the disallowIntercept request from child to self.
   * @return true if the disallowIntercept state has changed as a result of this request.
   */
  public boolean requestSelfDisallowInterceptFromChild(boolean disallowIntercept) {
    boolean oldValue = childRequestsSelfDisallowIntercept;
    childRequestsSelfDisallowIntercept = disallowIntercept;
    return oldValue != disallowIntercept;
  }

  /**
   * Call this method to pass the disallowIntercept state to the parent.
   */
  public void callParentDisallowIntercept(View self) {
    ViewParent parent = self.getParent();
    // A detached view has no parent, so the request is dropped.
    if (parent != null) {
      parent.requestDisallowInterceptTouchEvent(selfRequestsParentDisallowIntercept
          || childRequestsSelfDisallowIntercept);
    }
  }
}
