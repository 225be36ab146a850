package com.google.android.libraries.social.sendkit.ui;

import android.database.Cursor;
import android.database.MergeCursor;
import android.os.Bundle;

/**
 * The contacts loader's cursor over its queries' cursors; its extras (the address book index:
 * section titles and counts) are those of the contact data query.
 */
final class AllContactsLoader$1 extends MergeCursor {
  private final Cursor dataCursor;

  AllContactsLoader$1(Cursor[] cursors, Cursor dataCursor) {
    super(cursors);
    this.dataCursor = dataCursor;
  }

  @Override
  public Bundle getExtras() {
    return dataCursor != null ? dataCursor.getExtras() : Bundle.EMPTY;
  }
}
