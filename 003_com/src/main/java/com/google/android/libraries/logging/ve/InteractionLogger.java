package com.google.android.libraries.logging.ve;

import android.view.View;

/** Logs the user's interactions with impressed, visible elements. */
public abstract class InteractionLogger {
  public abstract void logInteraction(Interaction interaction, ClientVisualElement ve);

  /** Logs the interaction on the element bound to the view (which must have one). */
  public final void logInteraction(Interaction interaction, View view) {
    logInteraction(interaction, ViewNode.getCve(view));
  }
}
