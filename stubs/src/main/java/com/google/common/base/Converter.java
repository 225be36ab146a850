// Stand-in for Guava's Converter: a two-way function; null converts to null in both directions.
package com.google.common.base;

public abstract class Converter<A, B> implements Function<A, B> {
  protected Converter() {}

  protected abstract B doForward(A a);

  protected abstract A doBackward(B b);

  public final B convert(A a) {
    return correctedDoForward(a);
  }

  public B correctedDoForward(A a) {
    return a == null ? null : doForward(a);
  }

  public A correctedDoBackward(B b) {
    return b == null ? null : doBackward(b);
  }

  @Override
  public final B apply(A a) {
    return convert(a);
  }

  /**
   * Each call builds a new reverse converter, while Guava keeps the first one and returns that
   * same instance later.
   */
  public Converter<B, A> reverse() {
    Converter<A, B> original = this;
    return new Converter<B, A>() {
      @Override
      protected A doForward(B b) {
        return original.doBackward(b);
      }

      @Override
      protected B doBackward(A a) {
        return original.doForward(a);
      }

      @Override
      public A correctedDoForward(B b) {
        return original.correctedDoBackward(b);
      }

      @Override
      public B correctedDoBackward(A a) {
        return original.correctedDoForward(a);
      }

      @Override
      public Converter<A, B> reverse() {
        return original;
      }
    };
  }

  public <C> Converter<A, C> andThen(Converter<B, C> second) {
    Converter<A, B> first = this;
    return new Converter<A, C>() {
      @Override
      protected C doForward(A a) {
        return second.correctedDoForward(first.correctedDoForward(a));
      }

      @Override
      protected A doBackward(C c) {
        return first.correctedDoBackward(second.correctedDoBackward(c));
      }
    };
  }
}
