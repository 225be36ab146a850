package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.fragment.NSFragment;

/**
 * Base of SendKitWrapperFragment (the share sheet's fragment). The fragment has no injected fields
 * (what it uses it reads from NSInject and its arguments), so this base adds nothing to NSFragment.
 */
abstract class Hilt_SendKitWrapperFragment extends NSFragment {
  Hilt_SendKitWrapperFragment() {
  }
}
