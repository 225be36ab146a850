package com.google.android.libraries.bind.data;

/** A row nested in another row's value, for the part of a view that shows it. */
public final class Data$Scope {
  public final Data data;

  public Data$Scope(Data data) {
    this.data = data;
  }
}
