package com.google.android.libraries.bind.util;

/** A yes-or-no test of one value. */
public interface Predicate<T> {
  boolean apply(T input);
}
