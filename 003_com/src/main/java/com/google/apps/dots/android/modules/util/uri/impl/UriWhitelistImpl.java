/*
 * Builds a case-insensitive regex whitelist from a synced file read through the content resolver,
 * and matches URI strings against it. getWhitelistPatternFuture reads the file's lines on the
 * cache-warmup queue, then transforms them through generatePattern into one Pattern. The future is
 * cached in a field and rebuilt only when it is absent or has failed. matches takes the pattern
 * through AsyncUtil.nullingGetIfDone and reports no match whenever that yields null.
 */
package com.google.apps.dots.android.modules.util.uri.impl;

import android.content.Context;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.uri.UriWhitelist;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.io.LineReader;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class UriWhitelistImpl implements UriWhitelist {

  private static final Logd LOGD = Logd.get(UriWhitelistImpl.class);

  public final String whitelistFilename;
  public final NSContentUris nsContentUris;
  public final Context appContext;
  /**
   * Cached pattern future; a failed one is replaced on the next call, so the read and compile are
   * retried.
   */
  private ListenableFuture whitelistPatternFuture;

  public UriWhitelistImpl(Context appContext, NSContentUris nsContentUris, String whitelistFilename) {
    this.appContext = appContext;
    this.nsContentUris = nsContentUris;
    this.whitelistFilename = whitelistFilename;
  }

  public Pattern generatePattern(List<String> lines) {
    List<String> patternStrings = Lists.newArrayList();
    for (String line : lines) {
      // The "#" test runs before trimming, so "  #x" is kept as an entry. For lines ["#c",
      // "a.com/.*", " "], only "(^a.com/.*$)" is kept.
      if (!line.startsWith("#")) {
        String trimmed = line.trim();
        if (!trimmed.isEmpty()) {
          // Each line is a single entry. We wrap each entry in start/end
          // anchors so the pattern only matches the entire line.
          patternStrings.add(String.format("(^%s$)", trimmed));
        }
      }
    }
    // Throwing here fails the transformed future, which lets a later getWhitelistPatternFuture
    // call rebuild it.
    if (patternStrings.isEmpty()) {
      throw new IllegalArgumentException("Whitelist file was empty: " + whitelistFilename);
    }
    try {
      // Combine each entry into a single alternative entity. (Pattern
      // supports alternatives using the pipe character as a delimiter.)
      String regex = Joiner.on('|').join(patternStrings);
      Pattern compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
      LOGD.d("Generated whitelist pattern %s for file %s", compiledPattern.pattern(),
          whitelistFilename);
      return compiledPattern;
    } catch (PatternSyntaxException e) {
      LOGD.w("Problem building uri whitelist regex for filename %s: %s", whitelistFilename,
          e.getMessage());
      // Rethrown after logging so the pattern future fails instead of yielding a pattern.
      throw e;
    }
  }

  @Override
  public ListenableFuture getWhitelistPatternFuture() {
    if (whitelistPatternFuture == null || AsyncUtil.wasFailure(whitelistPatternFuture)) {
      LOGD.d("getWhitelistPatternFuture: %s", whitelistFilename);
      ListenableFuture readLinesFuture =
          Queues.cacheWarmup().submit(new Callable<List<String>>() {
            @Override
            public List<String> call() throws IOException {
              // Reads the synced whitelist file line by line.
              Uri uri = nsContentUris.contentUri.buildUpon().appendPath("synced")
                  .appendPath(whitelistFilename).build();
              InputStream stream = null;
              try {
                stream = appContext.getContentResolver().openInputStream(uri);
                LineReader lineReader = new LineReader(new InputStreamReader(stream));
                List<String> lines = new ArrayList<>();
                String line;
                while ((line = lineReader.readLine()) != null) {
                  lines.add(line);
                }
                return lines;
              } finally {
                // Runs even when opening or reading throws; stream is still null if
                // openInputStream itself threw.
                FileUtil.closeQuietly(stream);
              }
            }
          });
      // An IOException from reading, or an exception from generatePattern, leaves this future
      // failed.
      whitelistPatternFuture = Async.transform(readLinesFuture, new Function<List<String>, Pattern>() {
        @Override
        public Pattern apply(List<String> lines) {
          return generatePattern(lines);
        }
      });
    }
    return whitelistPatternFuture;
  }

  @Override
  public boolean matches(String uri) {
    LOGD.d("%s matches(%s)", whitelistFilename, uri);
    boolean matchFound = false;
    ListenableFuture patternFuture = getWhitelistPatternFuture();
    // Does not block, so calls made before the file has been read return false.
    Pattern pattern = (Pattern) AsyncUtil.nullingGetIfDone(patternFuture);
    if (pattern != null) {
      matchFound = pattern.matcher(uri).matches();
    }
    LOGD.d("Does %s match? %b", uri, matchFound);
    return matchFound;
  }

  @Override
  public boolean matches(URI uri) {
    // A null URI returns false without starting the pattern load.
    return uri != null && matches(uri.toString());
  }
}
