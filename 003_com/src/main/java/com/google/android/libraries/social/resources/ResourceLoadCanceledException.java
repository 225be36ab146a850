/*
 * Signals that a blocking resource load was canceled, carrying the resource identifier and naming
 * it in the message.
 */
package com.google.android.libraries.social.resources;

public final class ResourceLoadCanceledException
  extends Exception
{
  private final Resource.ResourceIdentifier mId;
  
  public ResourceLoadCanceledException(Resource.ResourceIdentifier id)
  {
    super("Resource loading canceled: " + id);
    this.mId = id;
  }
}
