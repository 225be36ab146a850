package com.google.android.gms.ads.internal.flag;

/**
 * Base flag implementation.
 *
 * @param <T> The type of the flag.
 *
 */
public class AdmobFlag<T> {
  private final String key;
  private final T defaultValue;
  /**
   * Chooses the retriever getter in get() and the visitor overload; it must match T for the casts
   * there to hold.
   */
  private final Type type;

  /**
   * Enumeration of flag types.
   */
  enum Type {
    BOOL,
    LONG,
    DOUBLE,
    STRING
  }

  /**
   * Constructor.
   *
   * @param key The property key name for a flag.
   * @param defaultValue The default value for a flag type.
   */
  protected AdmobFlag(String key, T defaultValue, Type type) {
    // Nothing here checks that type matches T; only the static of() factories keep the two paired.
    this.key = key;
    this.defaultValue = defaultValue;
    this.type = type;
  }

  /**
   * Returns a flag for a boolean type.
   *
   * Use this method to initialize a flag for a boolean type.
   *
   * @param key The property key name for a flag.
   * @param defaultValue The default value for a flag type.
   * @return A boolean flag.
   */
  public static AdmobFlag<Boolean> of(String key, boolean defaultValue) {
    return new AdmobFlag<>(key, defaultValue, Type.BOOL);
  }

  /**
   * Returns a flag for a long type.
   *
   * Use this method to initialize a flag for a long type.
   *
   * @param key The property key name for a flag.
   * @param defaultValue The default value for a flag type.
   * @return A long flag.
   */
  public static AdmobFlag<Long> of(String key, long defaultValue) {
    return new AdmobFlag<>(key, defaultValue, Type.LONG);
  }

  /*
   * Returns a flag for a double type.
   *
   * Use this method to initialize a flag for a double type.
   *
   * @param key The property key name for a flag.
   * @param defaultValue The default value for a flag type.
   * @return A double flag.
   */
  public static AdmobFlag<Double> of(String key, double defaultValue) {
    return new AdmobFlag<>(key, defaultValue, Type.DOUBLE);
  }

  /**
   * Returns a flag for a String type.
   *
   * Use this method to initialize a flag for a String type.
   *
   * @param key The property key name for a flag.
   * @param defaultValue The default value for a flag type.
   * @return A String flag.
   */
  public static AdmobFlag<String> of(String key, String defaultValue) {
    return new AdmobFlag<>(key, defaultValue, Type.STRING);
  }

  /**
   * Returns the current value of the flag.
   *
   * @return The flag value retrieved from FlagRetriever or a static default if FlagRetriever
   *     hasn't been set yet.
   */
  public T get() {
    // Get the flag retriever from supplier.
    FlagRetriever flagRetriever = FlagRetrieverSupplier.getFlagRetriever();
    // Until a retriever is supplied, every call notifies the listener again, if one is set, and
    // falls back to the default.
    if (flagRetriever == null) {
      // Flags have not been initialized at this point. Notify the notifier and return the default.
      if (FlagRetrieverSupplier.getFlagsAccessedBeforeInitializedListener() != null) {
        FlagRetrieverSupplier.getFlagsAccessedBeforeInitializedListener()
            .onFlagsAccessedBeforeInitialized();
      }
      return this.getDefaultValue();
    }
    // These casts depend on type matching T; if they disagree, casting defaultValue throws
    // ClassCastException.
    switch (type) {
      case LONG:
        return (T) flagRetriever.getLong(key, (Long) defaultValue);
      case BOOL:
        return (T) flagRetriever.getBoolean(key, (Boolean) defaultValue);
      case DOUBLE:
        return (T) flagRetriever.getDouble(key, (Double) defaultValue);
      case STRING:
        return (T) flagRetriever.get(key, (String) defaultValue);
      default:
        // Every flag type is handled above; this only satisfies the compiler.
        throw new RuntimeException(null, null);
    }
  }

  /**
   * Return the default value for a flag.
   *
   * @return The static default value for a flag regardless of whether flags have been initialized
   *     or a flag has been explicitly set.
   */
  public T getDefaultValue() {
    // Never consults the retriever and never notifies the listener.
    return defaultValue;
  }

  String getKey() {
    return key;
  }

  Type getType() {
    return type;
  }

  /**
   * Passes the static default value of this flag to the given visitor.
   */
  public void visitDefaultValue(Visitor visitor) {
    // There is no default branch, so a new Type constant without a case here would silently skip
    // the visitor.
    switch (type) {
      case BOOL:
        // Unboxing a null default throws NullPointerException for BOOL, DOUBLE and LONG; a null
        // STRING default is passed through.
        visitor.visit(key, ((Boolean) getDefaultValue()).booleanValue());
        break;
      case DOUBLE:
        visitor.visit(key, ((Double) getDefaultValue()).doubleValue());
        break;
      case LONG:
        visitor.visit(key, ((Long) getDefaultValue()).longValue());
        break;
      case STRING:
        visitor.visit(key, (String) getDefaultValue());
        break;
    }
  }
}
