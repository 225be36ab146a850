/*
 * Forwards the AppBlockingFragmentState, key and layout id unchanged to StatefulFragment, adding
 * no behaviour of its own.
 */
package com.google.apps.dots.android.modules.app.blocking;

import com.google.apps.dots.android.modules.fragment.StatefulFragment;

abstract class AppBlockingFragmentBase extends StatefulFragment<AppBlockingFragmentState> {
  public AppBlockingFragmentBase(AppBlockingFragmentState instanceState, String key, int layoutId) {
    super(instanceState, key, layoutId);
  }
}
