/*
 * Contract for a fragment that holds a DataList row, exposes its current Data and is notified
 * through onDataUpdated.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Data;

public interface DataFragment {

  public abstract Data getData();
  
  public abstract DataList getDataRow();
  
  public abstract void setDataRow(DataList dataRow);

  public abstract void onDataUpdated(Data data);
}
