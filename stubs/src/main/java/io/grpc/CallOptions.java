// Stand-in for gRPC's CallOptions: immutable options of one call, read by key.
package io.grpc;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions(new IdentityHashMap<>());

  private final Map<Key<?>, Object> options;
  /** The executor the call's listener runs on; no call here sets one (the channel's is used). */
  public final Executor executor = null;

  private CallOptions(Map<Key<?>, Object> options) {
    this.options = options;
  }

  @SuppressWarnings("unchecked")
  public <T> T getOption(Key<T> key) {
    return options.containsKey(key) ? (T) options.get(key) : key.defaultValue;
  }

  public <T> CallOptions withOption(Key<T> key, T value) {
    Map<Key<?>, Object> copy = new IdentityHashMap<>(options);
    copy.put(key, value);
    return new CallOptions(copy);
  }

  /** A key; keys match by identity, not by name. */
  public static final class Key<T> {
    private final String debugString;
    private final T defaultValue;

    private Key(String debugString, T defaultValue) {
      this.debugString = debugString;
      this.defaultValue = defaultValue;
    }

    public static <T> Key<T> create(String debugString) {
      return new Key<>(debugString, null);
    }

    public static <T> Key<T> createWithDefault(String debugString, T defaultValue) {
      return new Key<>(debugString, defaultValue);
    }

    @Override
    public String toString() {
      return debugString;
    }
  }
}
