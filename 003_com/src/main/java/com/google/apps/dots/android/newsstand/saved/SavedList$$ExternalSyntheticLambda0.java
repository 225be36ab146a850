package com.google.apps.dots.android.newsstand.saved;

/** The saved list's connectivity listener: a change of connectivity invalidates the list's data. */
public final /* synthetic */ class SavedList$$ExternalSyntheticLambda0 implements Runnable {
  public final /* synthetic */ SavedList f$0;

  public /* synthetic */ SavedList$$ExternalSyntheticLambda0(SavedList savedList) {
    this.f$0 = savedList;
  }

  @Override
  public final void run() {
    this.f$0.invalidateData();
  }
}
