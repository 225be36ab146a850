package com.google.android.libraries.social.populous.storage;

/** The search tokens of the cached contacts. */
public interface TokenDao {
  void clearData();
}
