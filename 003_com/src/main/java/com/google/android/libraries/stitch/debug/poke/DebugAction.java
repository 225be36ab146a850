package com.google.android.libraries.stitch.debug.poke;

/**
 * An action of a debug target, known by its name; it carries no behaviour of its own.
 */
public class DebugAction implements DebugTarget.Action {
  /** The action's name, as a debug target lists it. */
  public final String name;

  public DebugAction(String name) {
    this.name = name;
  }
}
