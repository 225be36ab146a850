package com.google.apps.dots.android.newsstand.home.following;

import android.support.v4.app.FragmentActivity;

/**
 * A library group's error card provider: NestedListFilter makes the error card of the group's
 * failed list for this activity (f$0) and keys it by the group (f$1).
 */
public final class CombinedLibraryList$$ExternalSyntheticLambda0 {
  public final FragmentActivity f$0;
  public final LibraryGroup f$1;

  public CombinedLibraryList$$ExternalSyntheticLambda0(FragmentActivity activity,
      LibraryGroup libraryGroup) {
    this.f$0 = activity;
    this.f$1 = libraryGroup;
  }
}
