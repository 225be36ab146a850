// Stand-in for Guava's StandardSystemProperty: the system properties Robolectric's sandboxed code
// reads through it, by key.
package com.google.common.base;

public enum StandardSystemProperty {
  OS_NAME("os.name"),
  OS_ARCH("os.arch");

  private final String key;

  StandardSystemProperty(String key) {
    this.key = key;
  }

  public String key() {
    return key;
  }

  /** The property's current value, or null if it is not set. */
  public String value() {
    return System.getProperty(key);
  }

  @Override
  public String toString() {
    return key + "=" + value();
  }
}
