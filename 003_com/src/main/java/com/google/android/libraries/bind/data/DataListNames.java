package com.google.android.libraries.bind.data;

/**
 * Carrier of the nested names of {@link DataList}: DataList.DataListListener reaches callers by
 * inheritance, so the flattened DataList$DataListListener can stand on its own.
 */
public interface DataListNames {
  /** The nested name callers use for a registration listener. */
  interface DataListListener extends DataList$DataListListener {
  }
}
