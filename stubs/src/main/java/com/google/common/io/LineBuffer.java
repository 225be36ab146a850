// Stand-in for Guava's package-private LineBuffer, made public as the program reads its fields:
// collects characters into lines; a line ends at "\n", "\r" or "\r\n".
package com.google.common.io;

public abstract class LineBuffer {
  public StringBuilder line = new StringBuilder();
  public boolean sawReturn;

  protected abstract void handleLine(String line, String end);

  /** Ends the current line (the shrinker's form of finishLine, its argument folded away). */
  public final void finishLine$ar$ds$e5221932_0() {
    String separator = sawReturn ? "\r" : "\n";
    handleLine(line.toString(), separator);
    line = new StringBuilder();
    sawReturn = false;
  }
}
