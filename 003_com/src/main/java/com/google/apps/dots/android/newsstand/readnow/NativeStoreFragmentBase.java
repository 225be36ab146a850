/*
 * Passes the NSPrimaryFragment superclass a null first argument, the state name string and the
 * native store tab content layout.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

abstract class NativeStoreFragmentBase extends NSPrimaryFragment<NativeStoreFragmentState> {
  public NativeStoreFragmentBase() {
    super(null, "NativeStoreFragment_state", R.layout.native_store_tab_content);
  }
}
