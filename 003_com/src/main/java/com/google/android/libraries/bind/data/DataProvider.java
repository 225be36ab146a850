package com.google.android.libraries.bind.data;

/** Supplies one row on demand. */
public interface DataProvider {
  Data getData();
}
