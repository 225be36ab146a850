// Stand-in for the support library's GridLayoutManager.SpanSizeLookup under the flattened name
// part of the program uses: how many spans each item takes (1 unless overridden). The nested name
// GridLayoutManager.SpanSizeLookup (GridLayoutManagerNames) extends it.
package android.support.v7.widget;

public abstract class GridLayoutManager$SpanSizeLookup {
  private boolean cacheSpanIndices;

  public GridLayoutManager$SpanSizeLookup() {}

  public abstract int getSpanSize(int position);

  public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
    this.cacheSpanIndices = cacheSpanIndices;
  }

  public boolean isSpanIndexCacheEnabled() {
    return cacheSpanIndices;
  }

  public void invalidateSpanIndexCache() {}

  /** The span where position starts in its row. */
  public int getSpanIndex(int position, int spanCount) {
    int span = 0;
    for (int i = 0; i < position; i++) {
      int size = Math.min(getSpanSize(i), spanCount);
      span += size;
      if (span == spanCount) {
        span = 0;
      } else if (span > spanCount) {
        span = size;
      }
    }
    int size = Math.min(getSpanSize(position), spanCount);
    return span + size <= spanCount ? span : 0;
  }

  /** The row of position. */
  public int getSpanGroupIndex(int position, int spanCount) {
    int span = 0;
    int group = 0;
    for (int i = 0; i < position; i++) {
      int size = Math.min(getSpanSize(i), spanCount);
      span += size;
      if (span == spanCount) {
        span = 0;
        group++;
      } else if (span > spanCount) {
        span = size;
        group++;
      }
    }
    if (span + Math.min(getSpanSize(position), spanCount) > spanCount) {
      group++;
    }
    return group;
  }
}
