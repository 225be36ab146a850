// Stand-in for gRPC's Metadata: the ordered headers or trailers of a call, read by key.
package io.grpc;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Metadata {
  public static final AsciiMarshaller<String> ASCII_STRING_MARSHALLER = new AsciiMarshaller<String>() {
    @Override
    public String toAsciiString(String value) {
      return value;
    }

    @Override
    public String parseAsciiString(String serialized) {
      return serialized;
    }
  };

  private final List<String> names = new ArrayList<>();
  private final List<Object> values = new ArrayList<>();

  /**
   * Keeps the value object and never runs the key's marshaller, so get hands back that same
   * object; gRPC stores the marshalled form.
   */
  public <T> void put(Key<T> key, T value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    names.add(key.name);
    values.add(value);
  }

  /** The last value stored under the key, or null. */
  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    for (int i = names.size() - 1; i >= 0; i--) {
      if (names.get(i).equals(key.name)) {
        return (T) values.get(i);
      }
    }
    return null;
  }

  public boolean containsKey(Key<?> key) {
    return names.contains(key.name);
  }

  /**
   * Returns nothing here; gRPC's removeAll returns the removed values.
   */
  public <T> void removeAll(Key<T> key) {
    for (int i = names.size() - 1; i >= 0; i--) {
      if (names.get(i).equals(key.name)) {
        names.remove(i);
        values.remove(i);
      }
    }
  }

  public void merge(Metadata other) {
    names.addAll(other.names);
    values.addAll(other.values);
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder("Metadata(");
    for (int i = 0; i < names.size(); i++) {
      out.append(i == 0 ? "" : ",").append(names.get(i)).append('=').append(values.get(i));
    }
    return out.append(')').toString();
  }

  public interface AsciiMarshaller<T> {
    String toAsciiString(T value);

    T parseAsciiString(String serialized);
  }

  /** A header name; names are lower case, and match by name. */
  public static final class Key<T> {
    final String name;
    final AsciiMarshaller<T> marshaller;

    private Key(String name, AsciiMarshaller<T> marshaller) {
      this.name = name.toLowerCase(Locale.ROOT);
      this.marshaller = marshaller;
    }

    /**
     * Accepts any name; gRPC checks its characters.
     */
    public static <T> Key<T> of(String name, AsciiMarshaller<T> marshaller) {
      return new Key<>(name, marshaller);
    }

    public String name() {
      return name;
    }

    @Override
    public boolean equals(Object obj) {
      return obj instanceof Key && ((Key<?>) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
      return name.hashCode();
    }

    @Override
    public String toString() {
      return "Key{name='" + name + "'}";
    }
  }
}
