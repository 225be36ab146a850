/*
 * Exported content provider for the magazines app; it inherits all behavior and only sets up the
 * app's dependencies through MagsDepend.
 */
package com.google.apps.dots.android.magazines.provider;

import android.content.Context;

import com.google.apps.dots.android.dotslib.provider.ExportedContentProvider;
import com.google.apps.dots.android.magazines.MagsDepend;

public class MagazinesExportedContentProvider extends ExportedContentProvider {
  @Override
  protected void setupDependencies(Context context) {
    MagsDepend.setup(context);
  }
}
