/*
 * Error view provider for a SuggestAllFragment. When error data is requested, it builds a specific
 * error configuration from the app context, the fragment's suggestions adapter's last refresh
 * exception and the fragment's refresh runnable.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider;
import com.google.apps.dots.android.newsstand.NSDepend;

final class SuggestAllFragment$1 extends NSBaseErrorViewProvider {
  final /* synthetic */ SuggestAllFragment this$0;

  public SuggestAllFragment$1(SuggestAllFragment suggestAllFragment) {
    this.this$0 = suggestAllFragment;
  }

  @Override
  public final Data getErrorMessageData() {
    SuggestAllFragment suggestAllFragment = this.this$0;
    // Fragment state is read on each call, so the configuration reflects the latest refresh
    // failure.
    return suggestAllFragment.actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds$9fd6d366_0(NSDepend.appContext(), suggestAllFragment.suggestionsAdapter.lastRefreshException(), suggestAllFragment.refreshRunnable);
  }
}
