// Carrier of the nested names of the GridLayoutManager stand-in: GridLayoutManager.SpanSizeLookup
// reaches callers by inheritance, so the flattened GridLayoutManager$SpanSizeLookup can be a class
// of its own.
package android.support.v7.widget;

public interface GridLayoutManagerNames {
  /** The nested name of GridLayoutManager$SpanSizeLookup. */
  abstract class SpanSizeLookup extends GridLayoutManager$SpanSizeLookup {
    public SpanSizeLookup() {}
  }

  /** Every item takes one span. */
  final class DefaultSpanSizeLookup extends SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
      return 1;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
      return position % spanCount;
    }
  }
}
