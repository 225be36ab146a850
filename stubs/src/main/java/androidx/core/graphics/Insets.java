// Stand-in for androidx's Insets: four edge sizes.
package androidx.core.graphics;

public final class Insets {
  public static final Insets NONE = new Insets(0, 0, 0, 0);

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  private Insets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public static Insets of(int left, int top, int right, int bottom) {
    return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new Insets(left, top, right, bottom);
  }

  public static Insets of(android.graphics.Rect r) {
    return of(r.left, r.top, r.right, r.bottom);
  }

  public static Insets max(Insets a, Insets b) {
    return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right),
        Math.max(a.bottom, b.bottom));
  }

  public static Insets toCompatInsets(android.graphics.Insets insets) {
    return of(insets.left, insets.top, insets.right, insets.bottom);
  }

  public android.graphics.Insets toPlatformInsets() {
    return android.graphics.Insets.of(left, top, right, bottom);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Insets)) {
      return false;
    }
    Insets other = (Insets) o;
    return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
  }

  @Override
  public int hashCode() {
    return ((left * 31 + top) * 31 + right) * 31 + bottom;
  }

  @Override
  public String toString() {
    return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
  }
}
