// Stand-in for Guava's FileWriteMode: how a file sink opens its file.
package com.google.common.io;

public enum FileWriteMode {
  /** Write after the file's current contents instead of replacing them. */
  APPEND
}
