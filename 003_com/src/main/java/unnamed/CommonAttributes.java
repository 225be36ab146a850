package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;

/**
 * Applies the attributes that every binding view group shares (NSBindingViewGroup): transition
 * group, willNotDraw and a disabled shadow. Unset attributes leave the view's defaults.
 */
public final class CommonAttributes {
  private CommonAttributes() {}

  public static void apply(ViewGroup viewGroup, Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NSBindingViewGroup);
    if (attributes.hasValue(R.styleable.NSBindingViewGroup_isTransitionGroup)) {
      viewGroup.setTransitionGroup(
          attributes.getBoolean(R.styleable.NSBindingViewGroup_isTransitionGroup, false));
    }
    if (attributes.hasValue(R.styleable.NSBindingViewGroup_willNotDraw)) {
      viewGroup.setWillNotDraw(
          attributes.getBoolean(R.styleable.NSBindingViewGroup_willNotDraw, false));
    }
    if (attributes.getBoolean(R.styleable.NSBindingViewGroup_disableShadow, false)) {
      // No outline provider: no elevation shadow is drawn.
      viewGroup.setOutlineProvider(null);
    }
    attributes.recycle();
  }
}
