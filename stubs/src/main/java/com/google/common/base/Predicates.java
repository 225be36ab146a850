// Stand-in for Guava's Predicates: the predicate factories the program calls.
package com.google.common.base;

import java.util.Collection;

public final class Predicates {
  private Predicates() {}

  @SuppressWarnings("unchecked")
  public static <T> Predicate<T> notNull() {
    return (Predicate<T>) Predicates$ObjectPredicate.NOT_NULL;
  }

  @SuppressWarnings("unchecked")
  public static <T> Predicate<T> isNull() {
    return (Predicate<T>) Predicates$ObjectPredicate.IS_NULL;
  }

  @SuppressWarnings("unchecked")
  public static <T> Predicate<T> alwaysTrue() {
    return (Predicate<T>) Predicates$ObjectPredicate.ALWAYS_TRUE;
  }

  @SuppressWarnings("unchecked")
  public static <T> Predicate<T> alwaysFalse() {
    return (Predicate<T>) Predicates$ObjectPredicate.ALWAYS_FALSE;
  }

  public static <T> Predicate<T> instanceOf(Class<?> clazz) {
    return clazz::isInstance;
  }

  public static <T> Predicate<T> equalTo(T target) {
    return target == null ? isNull() : target::equals;
  }

  public static <T> Predicate<T> in(Collection<? extends T> target) {
    return input -> {
      try {
        return target.contains(input);
      } catch (ClassCastException | NullPointerException e) {
        return false;
      }
    };
  }

  public static <T> Predicate<T> not(Predicate<T> predicate) {
    return input -> !predicate.apply(input);
  }

  @SafeVarargs
  public static <T> Predicate<T> and(Predicate<? super T>... components) {
    // Here and in or below, the varargs array is read on each call, not copied; Guava copies it
    // and rejects null members at once.
    return input -> {
      for (Predicate<? super T> p : components) {
        if (!p.apply(input)) {
          return false;
        }
      }
      return true;
    };
  }

  @SafeVarargs
  public static <T> Predicate<T> or(Predicate<? super T>... components) {
    return input -> {
      for (Predicate<? super T> p : components) {
        if (p.apply(input)) {
          return true;
        }
      }
      return false;
    };
  }
}
