/*
 * Base fragment whose constructor fixes HeadlinesFragmentState as the state type and hands
 * NSPrimaryFragment a null first argument, the "HeadlinesFragment_state" string and the
 * headlines_tab_content layout.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.home.headlines.HeadlinesFragmentState;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

/** Base class for HeadlinesFragment. */
abstract class HeadlinesFragmentBase
    extends
    NSPrimaryFragment<HeadlinesFragmentState> {
  public HeadlinesFragmentBase() {
    super(
        null,
        "HeadlinesFragment_state",
        R.layout.headlines_tab_content);
  }
}
