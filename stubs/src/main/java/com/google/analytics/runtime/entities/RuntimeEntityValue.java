// Stand-in for the measurement tag runtime's value type (the runtime is not in the first commit):
// a value the runtime's scopes hold and its registrar evaluates.
package com.google.analytics.runtime.entities;

public interface RuntimeEntityValue {
  /** The value of an evaluation that produced nothing. */
  RuntimeEntityValue UNDEFINED_VALUE = new RuntimeEntityValue() {
    @Override
    public String toString() {
      return "undefined";
    }
  };
}
