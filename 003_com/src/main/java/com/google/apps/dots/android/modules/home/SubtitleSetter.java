package com.google.apps.dots.android.modules.home;

/** Takes the subtitle a home tab shows under its title (NativeStoreFragment hands it its first page's subtitle). */
public interface SubtitleSetter {
  void setSubtitle(String subtitle);
}
