/*
 * Lets a background thread wait for a Resource as if the call were synchronous. get posts a bind
 * message so that bindResources, which a subclass supplies, runs on the main thread, and then it
 * waits on the loader's monitor. When a status other than loading arrives, onResourceStatusChange
 * records the status, HTTP code and content, posts an unbind and wakes the waiter. get then
 * returns the content on status 1 (ready), or throws if the wait was canceled or the status is any
 * other value.
 */
package com.google.android.libraries.social.resources;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.libraries.stitch.util.ThreadUtil;

public abstract class BlockingResourceLoader
  implements ResourceConsumer
{
  // Message 0 binds and message 1 unbinds the consumer on the main thread.
  private static Handler sMainThreadHandler = new Handler(Looper.getMainLooper(), new Handler.Callback()
  {
    public final boolean handleMessage(Message message)
    {
      ResourceConsumer consumer;
      switch (message.what)
      {
      case 0:
        consumer = (ResourceConsumer)message.obj;
        consumer.bindResources();
        return true;
      case 1:
        consumer = (ResourceConsumer)message.obj;
        consumer.unbindResources();
        return true;
      default:
        return false;
      }
    }
  });
  /**
   * volatile, so the check after the wait loop sees a cancellation set in the catch block.
   */
  private volatile boolean canceled;
  private boolean done;
  private Resource mBoundResource;
  private int mHttpStatus;
  private Resource.ResourceIdentifier mResourceId;
  private Object mResource;
  private int mStatus;
  
  public BlockingResourceLoader(ResourceLoaderController controller)
  {
    if (controller != null) {
      // The controller keeps a reference to this loader.
      controller.setBlockingResourceLoader(this);
    }
  }
  
  public void onResourceStatusChange(Resource resource)
  {
    this.mBoundResource = resource;
    this.mStatus = resource.getStatus();
    // Status 2 means the resource is still loading.
    if (this.mStatus != 2)
    {
      this.mResourceId = resource.getIdentifier();
      this.mHttpStatus = resource.getHttpStatusCode();
      this.mResource = resource.getResource();
      // The unbind is posted before the waiter is woken, so the resource is released even if get
      // returns at once.
      unbindOnUiThread();
      synchronized (this)
      {
        this.done = true;
        // notify must run while holding the monitor that get waits on.
        notify();
      }
    }
  }
  
  private void bindOnUiThread()
  {
    sMainThreadHandler.sendMessage(sMainThreadHandler.obtainMessage(0, this));
  }
  
  private void unbindOnUiThread()
  {
    sMainThreadHandler.sendMessage(sMainThreadHandler.obtainMessage(1, this));
  }
  
  public Object get()
    throws ResourceUnavailableException, ResourceLoadCanceledException
  {
    // Waiting on the main thread would block the bind message it has just posted, so get would
    // never return.
    ThreadUtil.ensureBackgroundThread();
    bindOnUiThread();
    synchronized (this)
    {
      // The loop rechecks its condition after each wakeup, so a spurious wakeup does not end the
      // wait.
      while ((!this.done) && (!this.canceled)) {
        try
        {
          wait();
        }
        catch (InterruptedException e)
        {
          // An interrupt becomes a cancellation. The loader unbinds and restores the thread's
          // interrupt flag.
          this.canceled = true;
          unbindOnUiThread();
          Thread.currentThread().interrupt();
        }
      }
    }
    if (this.canceled) {
      // mResourceId is still null if the wait was canceled before any final status arrived.
      throw new ResourceLoadCanceledException(this.mResourceId);
    }
    // Any final status other than 1 (ready), such as 3 (not found), is thrown together with its
    // HTTP code.
    if (this.mStatus != 1) {
      throw new ResourceUnavailableException(this.mResourceId, this.mStatus, this.mHttpStatus);
    }
    return this.mResource;
  }
  
  public void unbindResources()
  {
    if (this.mBoundResource != null)
    {
      this.mBoundResource.unregister(this);
      this.mBoundResource = null;
    }
  }
}
