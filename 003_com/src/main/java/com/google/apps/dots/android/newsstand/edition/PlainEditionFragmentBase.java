/*
 * Fixes NSPrimaryFragment's state type to PlainEditionFragmentState and passes the state, tag and
 * code through unchanged.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

abstract class PlainEditionFragmentBase
    extends NSPrimaryFragment<PlainEditionFragmentState> {
  public PlainEditionFragmentBase(PlainEditionFragmentState state, String fragmentTag, int code) {
    super(state, fragmentTag, code);
  }
}
