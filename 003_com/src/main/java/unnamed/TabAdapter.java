package unnamed;

import android.support.v4.app.FragmentManager;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;

/**
 * A pager adapter over a screen's tab list: one page per row, made by the row's fragment provider.
 * The screen gives it its tabs (the state), the tab shown first and the client config.
 */
public abstract class TabAdapter extends NSFragmentDataStatePagerAdapter {
  public int defaultTab;
  public Object config;

  protected TabAdapter(FragmentManager fragmentManager, CardSpacer$SpacerType headerType) {
    super(fragmentManager, headerType);
  }

  public final void setState(DataList tabs) {
    setList(tabs);
  }

  public final void setConfig(Object config) {
    this.config = config;
  }

  /** Lets go of the tab list and the pages, as the screen's view goes. */
  public final void release() {
    destroy();
  }
}
