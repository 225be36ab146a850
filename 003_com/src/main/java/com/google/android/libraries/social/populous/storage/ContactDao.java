package com.google.android.libraries.social.populous.storage;

import java.util.List;

/** The cached contacts. */
public interface ContactDao {
  void clearData();

  /** Inserts the contacts and returns their new row ids, in order. */
  List insertAll(List contacts);
}
