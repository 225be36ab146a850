/*
 * Holds the BlockingResourceLoader that passed itself in through its constructor.
 */
package com.google.android.libraries.social.resources;

public final class ResourceLoaderController
{
  private BlockingResourceLoader loader;
  
  void setBlockingResourceLoader(BlockingResourceLoader loader)
  {
    this.loader = loader;
  }
}
