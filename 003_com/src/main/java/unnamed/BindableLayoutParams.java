package unnamed;

import android.view.ViewGroup;

/** Layout params that carry a value bound from the child's data, for the parent to lay out by. */
public class BindableLayoutParams extends ViewGroup.LayoutParams {
  public Object value;

  public BindableLayoutParams(int width, int height) {
    super(width, height);
  }
}
