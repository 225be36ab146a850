/*
 * Holds the ApplicationContextModule used to build the singleton component; neither constructor
 * assigns that public field, so callers set it directly.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.sting.processor.modules.ApplicationContextModule;

public final class DaggerSting_SingletonComponent$Builder
{
  public ApplicationContextModule applicationContextModule;

  private DaggerSting_SingletonComponent$Builder()
  {
  }

  public DaggerSting_SingletonComponent$Builder(byte[] unused)
  {
  }
}
