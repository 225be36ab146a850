// Stand-in for Guava's Predicates.ObjectPredicate under the flattened name the program uses.
package com.google.common.base;

public enum Predicates$ObjectPredicate implements Predicate<Object> {
  ALWAYS_TRUE {
    @Override
    public boolean apply(Object o) {
      return true;
    }
  },
  ALWAYS_FALSE {
    @Override
    public boolean apply(Object o) {
      return false;
    }
  },
  IS_NULL {
    @Override
    public boolean apply(Object o) {
      return o == null;
    }
  },
  NOT_NULL {
    @Override
    public boolean apply(Object o) {
      return o != null;
    }
  };
}
