package unnamed;

import android.content.Context;
import com.google.apps.dots.android.modules.util.A11yUtil;

/** Whether the device runs an accessibility service (A11yUtil's test). */
public class AccessibilityHelper {
  public final Context context;

  public AccessibilityHelper(Context context) {
    this.context = context;
  }

  public boolean isAccessibilityEnabled() {
    return A11yUtil.isA11yEnabled(context);
  }
}
