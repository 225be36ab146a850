// Carrier of the nested names of the WorkManager Data stand-in: Data.Builder reaches callers by
// inheritance, so the flattened Data$Builder can be a class of its own.
package androidx.work;

public interface DataNames {
  /** The nested name of Data$Builder. */
  class Builder extends Data$Builder {
    public Builder() {}
  }
}
