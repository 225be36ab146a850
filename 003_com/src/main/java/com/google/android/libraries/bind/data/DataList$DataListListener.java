package com.google.android.libraries.bind.data;

/**
 * Told when a {@link DataList} starts and stops being registered for invalidation; the flattened
 * name part of the program imports. DataList.DataListListener (from {@link DataListNames}) extends
 * it.
 */
public interface DataList$DataListListener {
  void onDataListRegisteredForInvalidation();

  void onDataListUnregisteredForInvalidation();
}
