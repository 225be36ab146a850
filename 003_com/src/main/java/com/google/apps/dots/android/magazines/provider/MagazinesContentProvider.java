/*
 * Content provider that reuses the shared dotslib provider and sets up the magazines app's
 * dependencies through MagsDepend before it serves queries.
 */
package com.google.apps.dots.android.magazines.provider;

import android.content.Context;

import com.google.apps.dots.android.dotslib.provider.DotsContentProvider;
import com.google.apps.dots.android.magazines.MagsDepend;

public class MagazinesContentProvider extends DotsContentProvider {
  @Override
  protected void setupDependencies(Context context) {
    MagsDepend.setup(context);
  }
}
