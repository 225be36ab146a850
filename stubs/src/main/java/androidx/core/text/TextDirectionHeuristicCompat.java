// Stand-in for androidx's TextDirectionHeuristicCompat: decides whether text reads right to left.
package androidx.core.text;

public interface TextDirectionHeuristicCompat {
  boolean isRtl(char[] array, int start, int count);

  boolean isRtl(CharSequence cs, int start, int count);
}
