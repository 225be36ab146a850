/*
 * Finds the panorama type of an image through a GcorePanoramaClient and remembers each answer, so
 * a repeated request never reaches the client again. One shared instance, created under a lock on
 * first use, holds the application context, a client bound on first use and a concurrent map from
 * URI-plus-MIME key to type. detect answers from the map when it can. Otherwise it asks the
 * client, which stores the result and passes it on.
 */
package com.google.android.libraries.social.photosphere;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.gcoreclient.panorama.GcorePanoramaClient;
import com.google.android.libraries.gcoreclient.panorama.GcorePanoramaClientListener;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.util.ContentUriUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CachingPanoramaDetector
{
  private static CachingPanoramaDetector instance;
  private final Context context;
  private GcorePanoramaClient panoramaClient;
  /**
   * A ConcurrentHashMap lets lookups in detect and puts from client callbacks run without extra
   * locking.
   */
  private final Map<String, Integer> mPanoTypeMap = new ConcurrentHashMap<>();
  
  private CachingPanoramaDetector(Context context)
  {
    // Only the application context is kept, because the single instance outlives whichever caller
    // created it.
    this.context = context.getApplicationContext();
  }
  
  public static synchronized CachingPanoramaDetector getInstance(Context context)
  {
    if (instance == null) {
      // Later calls return this same instance and ignore their context argument.
      instance = new CachingPanoramaDetector(context);
    }
    return instance;
  }
  
  private GcorePanoramaClient getGcorePanoramaClient()
  {
    if (this.panoramaClient == null) {
      // Bound through Binder on first use and reused afterward.
      this.panoramaClient = Binder.get(this.context, GcorePanoramaClient.class);
    }
    return this.panoramaClient;
  }
  
  public void detect(Uri contentUri, String mimeType, PanoramaDetectorListener listener, PanoramaContentUriProvider contentProvider)
  {
    // Cached results are keyed by the URI followed by the MIME type.
    String key = String.valueOf(contentUri) + mimeType;
    Integer knownType = this.mPanoTypeMap.get(key);
    if (knownType != null)
    {
      listener.onPanoramaTypeDetected(knownType.intValue());
      return;
    }
    Uri gmsUri = contentUri;
    if (ContentUriUtils.isFileUri(contentUri))
    {
      // File URIs are exposed to GMS through a content URI with read permission.
      gmsUri = contentProvider.getPanoramaContentUri(contentUri);
      this.context.grantUriPermission("com.google.android.gms", gmsUri, 1);
    }
    // Nothing is cached until the callback runs, so two overlapping calls for the same key both
    // query the client.
    getGcorePanoramaClient().detect(gmsUri, new GcorePanoramaClientListener() {
      @Override
      public void onPanoramaTypeDetected(int panoramaType)
      {
        // Cached under the same key, so the next call for this URI and type is answered at once.
        mPanoTypeMap.put(key, panoramaType);
        listener.onPanoramaTypeDetected(panoramaType);
      }
    });
  }
}
