package com.google.android.libraries.social.populous.core;

/** Something whose content can be dropped, such as a cache. */
public interface Clearable {
  void clear();
}
