// Stand-in for the design library's ExtensibleTabLayout: a TabLayout whose subclasses give the
// margins of the tab row and the indicator's look.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Passes TabLayout's package-private hooks to protected getters that subclasses override; left
 * alone, they give no strip margins and a plain indicator.
 */
public class ExtensibleTabLayout extends TabLayout {
  public ExtensibleTabLayout(Context context) {
    super(context);
  }

  public ExtensibleTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExtensibleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  protected int getTabMarginStart() {
    return 0;
  }

  protected int getTabMarginEnd() {
    return 0;
  }

  protected boolean getIndicatorAlignToPadding() {
    return false;
  }

  protected boolean getIndicatorUseRoundedCorners() {
    return false;
  }

  @Override
  int tabStripMarginStart() {
    return getTabMarginStart();
  }

  @Override
  int tabStripMarginEnd() {
    return getTabMarginEnd();
  }

  @Override
  boolean indicatorAlignsToPadding() {
    return getIndicatorAlignToPadding();
  }

  @Override
  boolean indicatorRounded() {
    return getIndicatorUseRoundedCorners();
  }
}
