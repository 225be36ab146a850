// Stand-in for Play services' DataHolder: a table of rows a service hands back, with the call's
// status code. Rows are kept as values per column name.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class DataHolder implements Parcelable, Closeable {
  public static final Parcelable.Creator<DataHolder> CREATOR =
      new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
          int statusCode = parcel.readInt();
          ArrayList<Bundle> rows = new ArrayList<>();
          parcel.readList(rows, Bundle.class.getClassLoader());
          return new DataHolder(rows, statusCode, parcel.readBundle());
        }

        @Override
        public DataHolder[] newArray(int size) {
          return new DataHolder[size];
        }
      };

  private final List<Bundle> rows;
  public final int statusCode;
  public final int mStatusCode;
  public final Bundle metadata;
  private boolean closed;

  public DataHolder(List<Bundle> rows, int statusCode, Bundle metadata) {
    this.rows = rows;
    this.statusCode = statusCode;
    this.mStatusCode = statusCode;
    this.metadata = metadata;
  }

  public int getCount() {
    return closed ? 0 : rows.size();
  }

  /** The row's values by column name. */
  public Bundle getRow(int row) {
    return rows.get(row);
  }

  public boolean isClosed() {
    return closed;
  }

  @Override
  public void close() {
    closed = true;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This stub writes the status, the row bundles and the metadata, while the library's
    // DataHolder writes a safe-parcel of column names and cursor windows, so the layouts differ.
    parcel.writeInt(statusCode);
    parcel.writeList(rows);
    parcel.writeBundle(metadata);
  }
}
