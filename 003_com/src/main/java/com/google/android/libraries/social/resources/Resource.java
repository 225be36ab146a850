/*
 * Base class for a loadable item that tracks its status code, HTTP code, content and consumers,
 * and reports to a ResourceManager. Consumers register and unregister on the main thread. The
 * first consumer is kept in a field, and a second one moves storage into a list. The manager hears
 * when the first consumer arrives and when the last one leaves. notifyConsumers passes status
 * changes to every consumer, and the deliver methods send results and errors through the manager.
 * Subclasses supply load and deliverData.
 */
package com.google.android.libraries.social.resources;

import android.util.Log;
import android.view.View;

import com.google.android.libraries.stitch.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class Resource
{
  /**
   * Holds the sole consumer until a second one arrives. It is null whenever mConsumerList exists.
   */
  private ResourceConsumer mConsumer;
  /**
   * Once created, the list is never set back to null, even after it empties.
   */
  private ArrayList<ResourceConsumer> mConsumerList;
  protected boolean mDebugLogEnabled;
  protected boolean mDeliveringResource;
  /**
   * These fields are volatile, so a write on one thread is visible to readers on other threads.
   */
  private volatile boolean mDownloading;
  protected volatile int mHttpStatusCode;
  protected final ResourceIdentifier mId;
  protected final ResourceManager mManager;
  protected volatile Object mResource;
  protected volatile int mResourceType;
  protected volatile int mStatus;
  
  public Resource(ResourceManager manager, ResourceIdentifier id)
  {
    this.mManager = manager;
    this.mId = id;
    // Whether debug logging is on is fixed when the resource is constructed.
    this.mDebugLogEnabled = Log.isLoggable("EsResource", Log.DEBUG);
  }
  
  public final void setDownloading(boolean downloading)
  {
    this.mDownloading = downloading;
  }
  
  public final boolean isDownloading()
  {
    return this.mDownloading;
  }
  
  public ResourceIdentifier getIdentifier()
  {
    return this.mId;
  }
  
  public int getStatus()
  {
    return this.mStatus;
  }
  
  public void setStatus(int status)
  {
    this.mStatus = status;
  }
  
  public String getStatusAsString()
  {
    return statusToString(this.mStatus);
  }
  
  /**
   * Codes 0 to 7 map to names. Any other value prints as its digits, for example 9 gives "9".
   */
  static String statusToString(int status)
  {
    switch (status)
    {
    case 0:
      return "undefined";
    case 1:
      return "ready";
    case 2:
      return "loading";
    case 3:
      return "not found";
    case 4:
      return "transient error";
    case 5:
      return "permanent error";
    case 6:
      return "out of memory";
    case 7:
      return "canceled";
    default:
      return String.valueOf(status);
    }
  }
  
  public int getHttpStatusCode()
  {
    return this.mHttpStatusCode;
  }
  
  public Object getResource()
  {
    return this.mResource;
  }
  
  public File getRawFile()
  {
    return null;
  }
  
  public File getCachedFile()
  {
    return null;
  }
  
  public boolean isCacheEnabled()
  {
    return true;
  }
  
  public boolean isDebugLogEnabled()
  {
    return this.mDebugLogEnabled;
  }
  
  public void logDebug(String message)
  {
    if (this.mDebugLogEnabled)
    {
      // The level is checked again here, so if debug logging is turned off after construction,
      // messages still go out at info level.
      if (Log.isLoggable("EsResource", Log.DEBUG)) {
        Log.d("EsResource", message);
      } else {
        Log.i("EsResource", message);
      }
    }
  }
  
  public void logError(String message, Throwable exception)
  {
    Log.e("EsResource", message, exception);
  }
  
  /**
   * The duplicate check compares by identity. A consumer already registered gets no second
   * callback. Storage goes from none to the field (first consumer), then to a two-element list
   * (not first), then list appends. Appending to an empty list counts as first. The new consumer
   * always receives the current status right away.
   */
  public void register(ResourceConsumer consumer)
  {
    ThreadUtil.ensureMainThread();
    checkForConcurrentModification();
    if (isRegistered(consumer)) {
      return;
    }
    boolean first = false;
    if (this.mConsumerList != null)
    {
      first = this.mConsumerList.isEmpty();
      this.mConsumerList.add(consumer);
    }
    else if (this.mConsumer != null)
    {
      this.mConsumerList = new ArrayList<>();
      this.mConsumerList.add(this.mConsumer);
      this.mConsumer = null;
      this.mConsumerList.add(consumer);
    }
    else
    {
      this.mConsumer = consumer;
      first = true;
    }
    if (first) {
      this.mManager.onFirstConsumerRegistered(this);
    }
    consumer.onResourceStatusChange(this);
  }
  
  public void unregister(ResourceConsumer consumer)
  {
    ThreadUtil.ensureMainThread();
    checkForConcurrentModification();
    // Removes only the first identity match. The manager is told when the field consumer is
    // cleared or the list becomes empty.
    if (this.mConsumer == consumer)
    {
      this.mConsumer = null;
      this.mManager.onLastConsumerUnregistered(this);
    }
    else if (this.mConsumerList != null)
    {
      int size = this.mConsumerList.size();
      for (int i = 0; i < size; i++) {
        if (this.mConsumerList.get(i) == consumer)
        {
          this.mConsumerList.remove(i);
          break;
        }
      }
      if (this.mConsumerList.isEmpty()) {
        this.mManager.onLastConsumerUnregistered(this);
      }
    }
  }
  
  private boolean isRegistered(ResourceConsumer consumer)
  {
    if (this.mConsumer == consumer) {
      return true;
    }
    if (this.mConsumerList != null)
    {
      int size = this.mConsumerList.size();
      for (int i = 0; i < size; i++) {
        if (this.mConsumerList.get(i) == consumer) {
          return true;
        }
      }
    }
    return false;
  }
  
  private void checkForConcurrentModification()
  {
    // notifyConsumers sets this flag, so a register or unregister made from inside a status
    // callback throws instead of changing the list it is iterating.
    if (this.mDeliveringResource) {
      throw new ConcurrentModificationException("Registering/unregistering resource while delivering status change notification");
    }
  }
  
  public int getResourceConsumerCount()
  {
    if (this.mConsumerList != null) {
      return this.mConsumerList.size();
    }
    if (this.mConsumer != null) {
      return 1;
    }
    return 0;
  }
  
  public void notifyConsumers()
  {
    ThreadUtil.ensureMainThread();
    // With no consumers left, the status resets to 0 and the content is dropped instead of being
    // delivered.
    if (getResourceConsumerCount() == 0)
    {
      recycle();
      return;
    }
    this.mDeliveringResource = true;
    try
    {
      if (this.mConsumerList != null)
      {
        for (ResourceConsumer consumer : this.mConsumerList) {
          consumer.onResourceStatusChange(this);
        }
      }
      else if (this.mConsumer != null)
      {
        this.mConsumer.onResourceStatusChange(this);
      }
    }
    finally
    {
      // Cleared in finally, so a throwing consumer does not block all later registration.
      this.mDeliveringResource = false;
    }
  }
  
  public void recycle()
  {
    this.mStatus = 0;
    this.mResource = null;
  }
  
  public void deliverResource(Object resource)
  {
    // Content is always delivered with status 1 (ready).
    this.mManager.deliverResourceContent(this, 1, resource);
  }
  
  public void deliverDownloadError(int status)
  {
    // Errors count only while loading (status 2). For example, a resource already canceled (7)
    // ignores a transient error (4) and just logs it.
    if (this.mStatus == 2)
    {
      if (isDebugLogEnabled()) {
        logDebug("Delivering error code to consumers: " + this.mId + " status: " + statusToString(status));
      }
      this.mManager.deliverResourceStatus(this, status);
    }
    else if (isDebugLogEnabled())
    {
      logDebug("Request no longer needed, not delivering status change: " + this.mId + ", current status: " + getStatusAsString() + ", ignored new status: " + statusToString(status));
    }
  }
  
  public void deliverHttpError(int statusCode, String message)
  {
    // 404 maps to status 3 (not found) with no HTTP code, 401 to 4 (transient) and every other
    // code, such as 500, to 5 (permanent).
    if (statusCode == 404) {
      this.mManager.deliverResourceStatus(this, 3);
    } else if (statusCode == 401) {
      this.mManager.deliverHttpError(this, 4, statusCode);
    } else {
      this.mManager.deliverHttpError(this, 5, statusCode);
    }
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(getClass().getSimpleName());
    sb.append('@');
    sb.append(System.identityHashCode(this));
    sb.append("\n  ID: ");
    sb.append(this.mId);
    sb.append("\n  Status: ");
    sb.append(getStatusAsString());
    if (this.mDownloading) {
      sb.append("; downloading");
    }
    // Subclass details are added only while content is present.
    if (this.mResource != null) {
      appendDescription(sb);
    }
    sb.append("\n  Consumers:");
    if (this.mConsumerList != null)
    {
      for (ResourceConsumer consumer : this.mConsumerList)
      {
        sb.append("\n   ");
        appendConsumer(sb, consumer);
      }
    }
    else if (this.mConsumer != null)
    {
      sb.append("\n   ");
      appendConsumer(sb, this.mConsumer);
    }
    else
    {
      sb.append("\n   none");
    }
    return sb.toString();
  }
  
  protected void appendDescription(StringBuilder sb) {}
  
  private void appendConsumer(StringBuilder sb, ResourceConsumer consumer)
  {
    sb.append(consumer);
    // For View consumers the context is shown as well, which identifies the screen holding them.
    if ((consumer instanceof View)) {
      sb.append(" context: ").append(((View)consumer).getContext());
    }
  }
  
  public abstract void deliverData(Object data);
  
  public abstract void load();
  
  /**
   * An empty base type that serves as the key in status reports and exceptions.
   */
  public static abstract class ResourceIdentifier {}
}
