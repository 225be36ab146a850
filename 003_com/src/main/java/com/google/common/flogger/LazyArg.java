// Stand-in for Flogger's LazyArg: an argument evaluated only when its statement is written.
package com.google.common.flogger;

public interface LazyArg<T> {
  T evaluate();
}
