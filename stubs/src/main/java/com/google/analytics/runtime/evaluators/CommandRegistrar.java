// Stand-in for the measurement tag runtime's command registrar (the runtime is not in the first
// commit): no commands are registered here, so a value evaluates to itself.
package com.google.analytics.runtime.evaluators;

import com.google.analytics.runtime.Scope;
import com.google.analytics.runtime.entities.RuntimeEntityValue;

public class CommandRegistrar {
  public RuntimeEntityValue evaluate(Scope scope, RuntimeEntityValue value) {
    return value;
  }
}
