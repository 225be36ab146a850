/*
 * The contract a Resource calls into. The deliver methods carry content, status codes and HTTP
 * errors back, and the consumer hooks report when a resource gains its first consumer or loses its
 * last. getContext supplies the Android context.
 */
package com.google.android.libraries.social.resources;

import android.content.Context;

public abstract interface ResourceManager
{
  public abstract void deliverData(Resource resource, Object data);
  
  public abstract void deliverHttpError(Resource resource, int status, int httpStatusCode);
  
  public abstract void deliverResourceContent(Resource resource, int status, Object content);
  
  public abstract void deliverResourceStatus(Resource resource, int status);
  
  public abstract void deliverResourceType(Resource resource, int resourceType);
  
  public abstract Context getContext();
  
  public abstract void onFirstConsumerRegistered(Resource resource);
  
  public abstract void onLastConsumerUnregistered(Resource resource);
}
