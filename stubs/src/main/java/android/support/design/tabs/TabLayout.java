// Stand-in for the design library's tabs.TabLayout: the design.widget stand-in under the newer
// package.
package android.support.design.tabs;

import android.content.Context;
import android.util.AttributeSet;

public class TabLayout extends android.support.design.widget.TabLayout {
  public TabLayout(Context context) {
    super(context);
  }

  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
