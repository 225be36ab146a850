// Stand-in for the support library's RecyclerView.ItemDecoration under the flattened name part of
// the program uses: insets and drawing around items. The RecyclerView calls the forms that take
// the nested RecyclerView.State, which (RecyclerViewNames) hand on to these.
package android.support.v7.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public abstract class RecyclerView$ItemDecoration {
  public RecyclerView$ItemDecoration() {}

  public void onDraw(Canvas c, RecyclerView parent, RecyclerView$State state) {}

  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView$State state) {}

  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    outRect.set(0, 0, 0, 0);
  }

  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    onDraw(c, parent, (RecyclerView$State) state);
  }

  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    onDrawOver(c, parent, (RecyclerView$State) state);
  }

  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    getItemOffsets(outRect, view, parent, (RecyclerView$State) state);
  }
}
