// Stand-in for media3's C: the library's constants that the program reads.
package androidx.media3.common;

public final class C {
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;
  public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
  public static final int INDEX_UNSET = -1;
  public static final int LENGTH_UNSET = -1;

  private C() {}
}
