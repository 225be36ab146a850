package com.cylevex.pdf.lib.document;

/** A page rectangle in hundredths of a point, corners ordered. */
public class PageBox {
  public int left;
  public int bottom;
  public int right;
  public int top;

  public PageBox() {
  }

  public PageBox(int left, int bottom, int right, int top) {
    this.left = left;
    this.bottom = bottom;
    this.right = right;
    this.top = top;
  }

  /** Cuts this box to the part that lies inside other. */
  void clipTo(PageBox other) {
    left = Math.max(left, other.left);
    bottom = Math.max(bottom, other.bottom);
    right = Math.min(right, other.right);
    top = Math.min(top, other.top);
  }

  public int getWidth() {
    return right - left;
  }

  public int getHeight() {
    return top - bottom;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PageBox)) {
      return false;
    }
    PageBox b = (PageBox) o;
    return b.left == left && b.bottom == bottom && b.right == right && b.top == top;
  }

  @Override
  public int hashCode() {
    return ((left * 31 + bottom) * 31 + right) * 31 + top;
  }

  /** As a PDF array in points. */
  @Override
  public String toString() {
    return "[" + points(left) + " " + points(bottom) + " " + points(right) + " " + points(top) + "]";
  }

  private static String points(int v) {
    return v % 100 == 0 ? Integer.toString(v / 100) : Double.toString(v / 100.0);
  }
}
