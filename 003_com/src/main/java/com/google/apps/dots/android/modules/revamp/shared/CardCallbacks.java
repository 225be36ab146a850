package com.google.apps.dots.android.modules.revamp.shared;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

/**
 * The callbacks the revamp cards reach their screen through. Written from its Java callers: the
 * bookmark callbacks find the activity behind a card's context through {@link Companion}, and the
 * full-coverage model hands it out as a type.
 */
public interface CardCallbacks {
  Companion Companion = new Companion();

  /** The activity behind a context: the first ComponentActivity up its wrapper chain, or null. */
  static ComponentActivity getActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof ComponentActivity) {
        return (ComponentActivity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** The companion's form of {@link CardCallbacks#getActivity}, as Java callers reach it. */
  final class Companion {
    private Companion() {}

    public ComponentActivity getActivity(Context context) {
      return CardCallbacks.getActivity(context);
    }
  }
}
