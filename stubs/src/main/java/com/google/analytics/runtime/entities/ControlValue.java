// Stand-in for the measurement tag runtime's control value (the runtime is not in the first
// commit): the result of a break, continue or return, which stops the evaluation of a block.
package com.google.analytics.runtime.entities;

public final class ControlValue implements RuntimeEntityValue {
  public final String type;
  public final RuntimeEntityValue value;

  public ControlValue(String type, RuntimeEntityValue value) {
    this.type = type;
    this.value = value;
  }
}
