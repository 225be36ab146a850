package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

/** A host (a parent view, or the screen's context) that hands its card lists their event dispatcher. */
public interface DispatcherProvider {
  CardEventDispatcher getDispatcher();

  /** The nearest provider above the view: a parent, else its context; null when there is none. */
  static DispatcherProvider fromView(View view) {
    for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof DispatcherProvider) {
        return (DispatcherProvider) parent;
      }
    }
    for (Context context = view.getContext(); context != null; ) {
      if (context instanceof DispatcherProvider) {
        return (DispatcherProvider) context;
      }
      context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
    return null;
  }
}
