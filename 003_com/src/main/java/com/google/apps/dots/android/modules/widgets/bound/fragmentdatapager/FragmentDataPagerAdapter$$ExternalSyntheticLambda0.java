package com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager;

/** Run once the removal of a destroyed page's fragment commits; nothing more is left to do then. */
public final class FragmentDataPagerAdapter$$ExternalSyntheticLambda0 implements Runnable {
  @Override
  public final void run() {
  }
}
