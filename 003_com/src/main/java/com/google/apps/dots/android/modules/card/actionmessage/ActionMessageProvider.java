/*
 * Declares one method that builds a Data object from a context, an exception and a runnable.
 */
package com.google.apps.dots.android.modules.card.actionmessage;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;

public interface ActionMessageProvider {
  /**
   * Gets action message data.
   */
  Data getDataForError$ar$ds(Context context, Exception exception, Runnable runnable);
}
