// Stand-in for the YouTube player library's empty player command.
package com.google.android.youtube.player.internal;

public final class aw implements Runnable {
  public static final aw d = new aw();

  private aw() {}

  @Override
  public final void run() {
  }
}
