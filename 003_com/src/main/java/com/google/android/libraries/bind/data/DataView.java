package com.google.android.libraries.bind.data;

/** A view (or fragment) that shows one row, possibly of a one-row list it follows. */
public interface DataView {
  void onDataUpdated(Data data);

  Data getData();

  void setDataRow(DataList dataRow);

  DataList getDataRow();
}
