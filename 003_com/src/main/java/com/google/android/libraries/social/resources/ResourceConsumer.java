/*
 * Callbacks that a Resource uses to report status, plus bind and unbind hooks.
 */
package com.google.android.libraries.social.resources;

public abstract interface ResourceConsumer
{
  public abstract void bindResources();
  
  public abstract void onResourceStatusChange(Resource resource);
  
  public abstract void unbindResources();
}
