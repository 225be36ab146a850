package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

/**
 * A card row bound from a bag: a card on a linear layout (once inflated it gathers the listeners its
 * subclass registers), whose bound bag bindItem takes (the base binds nothing of its own).
 */
public class BindableLinearLayout extends CardLinearLayout {
  public BindableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Binds the bag (null: unbound). */
  public void bindItem(PropertyBag propertyBag) {
  }

  @Override
  public void bindModel(PropertyBag bag) {
    bindItem(bag);
  }
}
