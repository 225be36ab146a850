package com.google.apps.dots.android.molecule.internal.font;

import android.graphics.Typeface;
import android.util.Pair;

import androidx.core.os.TraceCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog$MarkerLog;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.molecule.internal.http.BytesRequest;
import com.google.apps.dots.android.molecule.internal.http.ResourceUriUtil;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

import java.io.File;

/** Loads the typeface for a font off the main thread. */
public final class TypefaceLoadTask implements Runnable {

  public final TypefaceCache cache;
  public final DotsPostRenderingStyle$Font font;

  public TypefaceLoadTask(TypefaceCache cache, DotsPostRenderingStyle$Font font) {
    this.cache = cache;
    this.font = font;
  }

  @Override
  public final void run() {
    TypefaceCache cache = this.cache;
    DotsPostRenderingStyle$Font font = this.font;
    TraceCompat.beginSection("Load typeface");
    // Creating typefaces and touching disk here must stay off the main thread.
    AsyncUtil.checkNotMainThread();

    // Mapped local names are built from system families and never hit disk or network.
    Pair<String, Integer> systemFont =
        TypefaceCache.LOCAL_FONT_MAPPING.get(font == null ? null : font.fontLocalName_);
    if (systemFont != null) {
      Typeface typeface = Typeface.create(systemFont.first, systemFont.second.intValue());
      // A null system typeface falls through to the file and download path.
      if (typeface != null) {
        cache.mainHandler.post(() -> cache.onTypefaceLoaded(font, typeface));
        // Every return path must end the trace section begun above.
        TraceCompat.endSection();
        return;
      }
    }
    File fontFile = cache.fontStore.makeFontFile(font);

    final File finalFontFile = fontFile;
    // If the font file already exists on disk (downloaded previously), we load it immediately from
    // disk and callback on the main thread with the Typeface.
    if (true == finalFontFile.exists()) {
      try {
        cache.loadFontFile(font, finalFontFile);
        TraceCompat.endSection();
        return;
      } catch (RuntimeException e) {
        // A damaged file is removed and the font is downloaded again below.
        finalFontFile.delete();
      }
    }

    // Otherwise, we submit an HTTP request to download the font; the response is written to disk
    // and then loaded.
    FontResponseListener parser = new FontResponseListener(cache, font);
    DotsPostRenderingCommon$AttachmentRef attachment =
        font.attachment_ == null
            ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE
            : font.attachment_;
    // Bit 2 marks an explicit URL; otherwise the URL is built from the attachment id.
    String url =
        (attachment.bitField0_ & 2) != 0
            ? attachment.attachmentUrl_
            : ResourceUriUtil.getAttachmentUri(attachment.attachmentId_).toString();
    final Request request = new BytesRequest(url, parser);
    RequestQueue requestQueue = cache.networkWrapper.requestQueue;
    // These steps enqueue by hand: attach the queue, track the request, assign a sequence number,
    // then dispatch.
    request.mRequestQueue = requestQueue;
    // mCurrentRequests is shared with Volley's dispatcher threads, so it is locked.
    synchronized (requestQueue.mCurrentRequests) {
      requestQueue.mCurrentRequests.add(request);
    }
    request.mSequence = requestQueue.mSequenceGenerator.incrementAndGet();

    int markerLogNoOp = VolleyLog$MarkerLog.VolleyLog$MarkerLog$ar$NoOp;
    requestQueue.sendRequestEvent$ar$ds();
    // The cache queue serves a cached response or forwards the request to the network.
    requestQueue.mCacheQueue.add(request);
    TraceCompat.endSection();
  }
}
