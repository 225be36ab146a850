// Stand-in for Flogger's KeyValueFormatter: writes key=value pairs between a prefix and a suffix,
// e.g. "[ foo=1 bar ]"; a key without a value is written alone.
package com.google.common.flogger.backend;

public final class KeyValueFormatter implements KeyValueHandler {
  private final String prefix;
  private final String suffix;
  private final StringBuilder out;
  private boolean haveSeenValues;

  public KeyValueFormatter(String prefix, String suffix, StringBuilder out) {
    this.prefix = prefix;
    this.suffix = suffix;
    this.out = out;
  }

  @Override
  public void handle(String key, Object value) {
    handle$ar$ds$a7ec7622_0(key, value);
  }

  public void handle$ar$ds$a7ec7622_0(String key, Object value) {
    out.append(haveSeenValues ? " " : prefix);
    haveSeenValues = true;
    out.append(key);
    if (value != null) {
      out.append('=').append(value);
    }
  }

  public void done() {
    if (haveSeenValues) {
      out.append(suffix);
    }
  }
}
