// Stand-in for Flogger's MetadataKey: names a value attached to a log statement.
package com.google.common.flogger;

/**
 * No equals is defined, so keys compare by identity, and Metadata.findValue matches only the very
 * same key object.
 */
public class MetadataKey<T> {
  public final String label;
  public final Class<T> clazz;
  /**
   * False for keys made by single and true for those made by repeated.
   */
  public final boolean canRepeat;

  protected MetadataKey(String label, Class<T> clazz, boolean canRepeat) {
    this.label = label;
    this.clazz = clazz;
    this.canRepeat = canRepeat;
  }

  public static <T> MetadataKey<T> single(String label, Class<T> clazz) {
    return new MetadataKey<>(label, clazz, false);
  }

  public static <T> MetadataKey<T> repeated(String label, Class<T> clazz) {
    return new MetadataKey<>(label, clazz, true);
  }

  @Override
  public String toString() {
    // A subclass prints its own class name here, because getClass is used.
    return getClass().getName() + "/" + label + "[" + clazz.getName() + "]";
  }
}
