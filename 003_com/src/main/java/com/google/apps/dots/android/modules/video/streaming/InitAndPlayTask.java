/*
 * Prepares a VideoPlayer's shared data source stack on a background thread, then hands playback of
 * one URL source back to the main thread. On first use it builds an HTTP data source, either
 * Cronet or the default stack. It wraps that source in a disk-backed cache and stores both the
 * cache and the factory on the player. Later runs skip straight to posting playInternal on the
 * player's main handler.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.cronet.CronetDataSource;
import androidx.media3.datasource.cronet.CronetEngineWrapper;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.http.impl.HttpModule;

import java.io.File;

import org.chromium.net.CronetEngine;

public final class InitAndPlayTask implements Runnable {
  private final VideoPlayer videoPlayer;
  private final UrlVideoSource urlSource;
  private final VideoPlaybackPolicy playbackPolicy;

  public InitAndPlayTask(VideoPlayer videoPlayer, UrlVideoSource urlSource, VideoPlaybackPolicy playbackPolicy) {
    this.videoPlayer = videoPlayer;
    this.urlSource = urlSource;
    this.playbackPolicy = playbackPolicy;
  }

  @Override
  public final void run() {
    // Building the stack queries the package manager and creates an on-disk cache, so this task
    // must not run on the main thread.
    AsyncUtil.checkNotMainThread();
    final VideoPlayer videoPlayer = this.videoPlayer;
    // The null check makes the cache and factory one-time per player; once set, they are reused
    // for every later source.
    if (videoPlayer.dataSourceFactory == null) {
      HttpModule httpModule = NSInject.get(HttpModule.class);
      CronetEngine cronetEngine = httpModule.getCronetEngineWrapper().cronetEngine;
      DataSource.Factory httpDataSourceFactory;
      // Prefer Cronet when available, otherwise fall back to the default HTTP stack.
      if (cronetEngine != null) {
        CronetEngineWrapper cronetEngineWrapper = new CronetEngineWrapper(cronetEngine);
        Queue networkQueue = Queues.networkApi();
        httpDataSourceFactory = new CronetDataSource.Factory(cronetEngineWrapper, networkQueue);
      } else {
        Context appContext = videoPlayer.appContext;
        String deviceDebugInfo = Util.DEVICE_DEBUG_INFO;
        // Stays "?" if the package lookup fails, giving a user agent that starts "Newsstand/?
        // (Linux;Android " followed by the OS release.
        String versionName = "?";
        try {
          String packageName = appContext.getPackageName();
          versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
          // Version name stays '?' when the package cannot be found.
        }
        String userAgent = "Newsstand/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
            + ") AndroidXMedia3/1.8.0-alpha01";
        DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
        defaultHttpDataSourceFactory.userAgent = userAgent;
        httpDataSourceFactory =
            new DefaultDataSourceFactory(appContext, defaultHttpDataSourceFactory);
      }
      AsyncUtil.checkNotMainThread();
      File cacheDir = videoPlayer.appContext.getCacheDir();
      // Cached media goes under the app cache directory in "_exoplayer_cache". The diskCache field
      // keeps the cache held by the player alongside the factory that reads from it.
      videoPlayer.diskCache = new SimpleCache(new File(cacheDir, "_exoplayer_cache"), new LeastRecentlyUsedCacheEvictor());
      CacheDataSource.Factory factory2 = new CacheDataSource.Factory();
      factory2.cache = videoPlayer.diskCache;
      // Reads go to the cache first and fall back to the HTTP factory chosen above on a miss.
      factory2.upstreamDataSourceFactory = httpDataSourceFactory;
      videoPlayer.dataSourceFactory = factory2;
    }
    // playInternal is posted only after the factory has been stored, so when it runs on the main
    // handler it finds a non-null dataSourceFactory.
    this.videoPlayer.mainHandler.post(new Runnable() {
      @Override
      public final void run() {
        videoPlayer.playInternal(InitAndPlayTask.this.urlSource, InitAndPlayTask.this.playbackPolicy);
      }
    });
  }
}
