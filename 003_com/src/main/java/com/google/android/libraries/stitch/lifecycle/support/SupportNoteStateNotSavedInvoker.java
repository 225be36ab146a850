/*
 * Calls FragmentManager's noteStateNotSaved by reflection. It looks the method up on first use and
 * caches it in a static field. Any failure in lookup or invocation is rethrown as an
 * IllegalStateException.
 */
package com.google.android.libraries.stitch.lifecycle.support;

import android.support.v4.app.FragmentManager;

import com.google.android.libraries.stitch.util.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Call FragmentManager.noteStateNotSaved using reflection.
 */
public final class SupportNoteStateNotSavedInvoker {

  /**
   * Null until the first successful lookup, then reused for every later call.
   */
  private static Method noteStateNotSaved;

  /**
   * Makes a runtime call to the {@link FragmentManager#noteStateNotSaved} method.
   */
  public static void noteStateNotSaved(FragmentManager fragmentManager) {
    if (noteStateNotSaved == null) {
      // Lazily initialize the method.
      try {
        noteStateNotSaved = FragmentManager.class.getDeclaredMethod("noteStateNotSaved");
        noteStateNotSaved.setAccessible(true);
      } catch (NoSuchMethodException e) {
        raiseError(e);
      }
    }
    try {
      // raiseError always throws, so this line is reached only after the lookup has stored a
      // method.
      Preconditions.checkNotNull(noteStateNotSaved).invoke(fragmentManager);
    } catch (IllegalAccessException e) {
      raiseError(e);
    } catch (InvocationTargetException e) {
      raiseError(e);
    }
  }

  private static void raiseError(Throwable t) {
    // Always throws, keeping the original exception as the cause, so callers never continue after
    // a failure.
    throw new IllegalStateException(
        "Could not access method FragmentManager#noteStateNotSaved", t);
  }
}
