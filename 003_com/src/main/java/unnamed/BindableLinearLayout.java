package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A card row bound from a bag: once inflated it gathers the listeners its subclass registers, and
 * bindItem binds a bag (the base binds nothing of its own).
 */
public class BindableLinearLayout extends LinearLayout {
  public final ListenerRegistry listenerRegistry = new ListenerRegistry();

  public BindableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The row's view type (0: plain). */
  public int getViewType() {
    return 0;
  }

  /** Registers the row's listeners. */
  protected void attachListeners(ListenerRegistry listeners) {
  }

  /** Binds the bag (null: unbound). */
  public void bindItem(PropertyBag propertyBag) {
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    attachListeners(listenerRegistry);
  }
}
