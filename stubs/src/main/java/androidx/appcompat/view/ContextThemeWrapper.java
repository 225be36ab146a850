// Stand-in for androidx's appcompat ContextThemeWrapper: the platform's.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
  /** The theme resource this wrapper applies (0 when made from a Theme). */
  public int mThemeResource;

  public ContextThemeWrapper() {}

  public ContextThemeWrapper(Context base, int themeResId) {
    super(base, themeResId);
    mThemeResource = themeResId;
  }

  public ContextThemeWrapper(Context base, Resources.Theme theme) {
    super(base, theme);
  }

  @Override
  public void setTheme(int resid) {
    super.setTheme(resid);
    mThemeResource = resid;
  }
}
