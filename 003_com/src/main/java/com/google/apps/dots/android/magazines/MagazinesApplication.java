/*
 * Application entry point that installs the Magazines dependency set and reports itself as the
 * Magazines app.
 */
package com.google.apps.dots.android.magazines;

import com.google.apps.dots.android.dotslib.DotsApplication;

public class MagazinesApplication extends DotsApplication {

  @Override
  public void setupDependencies() {
    MagsDepend.setup(this);
  }

  @Override
  public boolean isMagazines() {
    return true;
  }
}
