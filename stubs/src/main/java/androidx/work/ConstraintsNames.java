// Carrier of the nested names of the Constraints stand-in: Constraints.Builder reaches callers by
// inheritance, so the flattened Constraints$Builder can be a class of its own.
package androidx.work;

public interface ConstraintsNames {
  /** The nested name of Constraints$Builder. */
  class Builder extends Constraints$Builder {
    public Builder() {}
  }
}
