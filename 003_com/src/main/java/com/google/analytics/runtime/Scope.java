package com.google.analytics.runtime;

import com.google.analytics.runtime.entities.ArrayValue;
import com.google.analytics.runtime.entities.ControlValue;
import com.google.analytics.runtime.entities.RuntimeEntityValue;
import com.google.analytics.runtime.evaluators.CommandRegistrar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents a variable scope during evaluation. Provides a way to get and set variable values that
 * respect parent scopes and also allows marking certain values as unmodifiable.
 */
public final class Scope {
  final Map<String, Boolean> immutableKeys;
  final Map<String, RuntimeEntityValue> contents;
  final CommandRegistrar registrar;
  public final Scope parentScope;

  public Scope(Scope parentScope, CommandRegistrar registrar) {
    this.immutableKeys = new HashMap<>();
    this.contents = new HashMap<>();
    this.parentScope = parentScope;
    this.registrar = registrar;
  }

  /**
   * Sets the value of the provided key in this scope, respecting immutability. A null value removes
   * the key.
   *
   * @param key Name of the variable to set.
   * @param value Value of the variable to set.
   */
  public final void add(String key, RuntimeEntityValue value) {
    // Writes to an immutable key are silently ignored, and that includes removal by a null value.
    // Only this scope's own marks are checked.
    if (immutableKeys.containsKey(key)) {
      return;
    }

    if (value == null) {
      contents.remove(key);
    } else {
      contents.put(key, value);
    }
  }

  /**
   * Adds the provided RuntimeEntityValue to the current scope and marks the key as immutable.
   *
   * @param key The key to set.
   * @param value The value of the key in the current scope.
   */
  public final void addImmutable(String key, RuntimeEntityValue value) {
    // The value must be stored before the key is marked. Marking first would make add return early
    // and drop the value.
    add(key, value);
    immutableKeys.put(key, true);
  }

  /**
   * Constructs and returns a new scope with this scope's registrar and this scope as a parent.
   *
   * @return The new child scope.
   */
  public final Scope createChildScope() {
    return new Scope(this, this.registrar);
  }

  /**
   * Evaluates a RuntimeEntityValue.
   */
  public final RuntimeEntityValue evaluate(RuntimeEntityValue runtimeEntityValue) {
    return this.registrar.evaluate(this, runtimeEntityValue);
  }

  /**
   * Executes the contents of this array and returns the final result.
   */
  public final RuntimeEntityValue evaluateArray(ArrayValue arrayValue) {
    // An array with no assigned indices evaluates to UNDEFINED_VALUE.
    RuntimeEntityValue result = RuntimeEntityValue.UNDEFINED_VALUE;
    Iterator<Integer> assignedIndexIterator = arrayValue.assignedIndexIterator();
    while (assignedIndexIterator.hasNext()) {
      int index = assignedIndexIterator.next();
      RuntimeEntityValue valueAtIndex = arrayValue.get(index);
      result = this.registrar.evaluate(this, valueAtIndex);
      // A ControlValue stops evaluation and is returned unchanged, so the remaining elements are
      // skipped.
      if (result instanceof ControlValue) {
        return result;
      }
    }
    return result;
  }

  /**
   * Gets the value of the provided key, traversing parent scopes if necessary.
   *
   * @param key Name of the variable to get.
   * @return The value of the provided key.
   * @throws IllegalArgumentException If the key is not defined anywhere in the scope.
   */
  public final RuntimeEntityValue get(String key) {
    // Stored values are never null, because add removes the key instead. A local entry shadows any
    // parent entry of the same name.
    if (this.contents.containsKey(key)) {
      return this.contents.get(key);
    }

    if (this.parentScope != null) {
      return this.parentScope.get(key);
    }

    throw new IllegalArgumentException(String.format("%s is not defined", key));
  }

  /**
   * Checks for the existence of a key in the current or any parent scopes
   *
   * @param key The key to check for.
   * @return True if the key exist, false otherwise.
   */
  public final boolean has(String key) {
    if (this.contents.containsKey(key)) {
      return true;
    }

    if (this.parentScope != null) {
      return this.parentScope.has(key);
    }

    return false;
  }

  /**
   * Sets the value of the provided key according to the following rules: If key exists in current
   * scope, then it overwrites it. If not, then it gets passed up the scope chain until something
   * matches. If nothing matches, then the key gets added to the current scope.
   *
   * @param key Name of the variable to set.
   * @param value Value of the variable to set.
   */
  public final void set(String key, RuntimeEntityValue value) {
    // The write goes to the nearest scope that holds the key. If that key is immutable there, the
    // write is dropped rather than creating a local copy. A null value removes the key from that
    // scope.
    if (!this.contents.containsKey(key)
        && this.parentScope != null
        && this.parentScope.has(key)) {
      this.parentScope.set(key, value);
    } else {
      add(key, value);
    }
  }
}
