package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of an article card's media view; subclasses bind the item's bag. */
public class CardArticleItemMediaViewBase extends FrameLayout {
  /** Set by the subclass's constructor. */
  protected MediaBinder mediaDelegate;

  public CardArticleItemMediaViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Binds the item's bag (null: unbound); the base has nothing of its own to bind. */
  public void bindItem(PropertyBag propertyBag) {
  }
}
