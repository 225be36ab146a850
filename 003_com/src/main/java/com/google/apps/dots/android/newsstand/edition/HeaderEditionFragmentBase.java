package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

/**
 * Fixes the fragment state type to HeaderEditionFragmentState and adds no behaviour (the base
 * Hilt_HeaderEditionFragment and Sting_HeaderEditionFragment name; written like
 * PlainEditionFragmentBase).
 */
abstract class HeaderEditionFragmentBase extends NSPrimaryFragment<HeaderEditionFragmentState> {
  public HeaderEditionFragmentBase(HeaderEditionFragmentState state, String fragmentTag, int code) {
    super(state, fragmentTag, code);
  }
}
