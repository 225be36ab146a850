package com.google.apps.dots.android.newsstand.uri;

import android.net.Uri;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.io.CharStreams;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Reads the synced file "webview-uri-whitelist.txt" and generates a whitelist of allowed URIs
 * to be viewed in the news article WebView.
 *
 * The file will be queried and parsed in the background. Its entries are converted into a {@link Pattern}, which will
 * then be used by {@link #matches(String)} to determine whether a URI is permitted.
 *
 * Note that the accuracy of this depends on the validity of the regex.
 */
public class WebViewUriWhitelist {
  private static final Logd LOGD = Logd.get(WebViewUriWhitelist.class);

  /**
   * Stays null until a background load produces a pattern from at least one entry that compiles.
   */
  private volatile Pattern whitelistPattern;

  public void load() {
    LOGD.d("load()");
    Callable<List<String>> getWhitelistFileContents = new Callable<List<String>>() {

      @Override
      public List<String> call() throws Exception {
        Uri whitelistFileUri = NSContentUris.getSyncedFileUri("webview-uri-whitelist.txt");
        InputStream input = null;
        try {
          input = NSDepend.appContext().getContentResolver().openInputStream(whitelistFileUri);
          // Each line of the file is one entry. It is read with the platform default charset.
          return CharStreams.readLines(new InputStreamReader(input));
        } finally {
          if (input != null) {
            input.close();
          }
        }
      }
    };
    // The read runs on the CACHE_WARMUP queue. A missing or unreadable file is only logged, and
    // any existing pattern is kept.
    Futures.addCallback(Queues.CACHE_WARMUP.submit(getWhitelistFileContents), new FutureCallback<List<String>>() {
      @Override
      public void onSuccess(List<String> whitelist) {
        generatePattern(whitelist);
      }

      @Override
      public void onFailure(Throwable t) {
        LOGD.w("Failed to build URI whitelist for webview: %s", t);
      }
    });
  }

  private void generatePattern(List<String> patternLines) {
    List<String> patterns = Lists.newArrayList();
    for (String pattern : patternLines) {
      // A line is a comment only if "#" is its very first character. An indented "#" line is kept
      // as a pattern. Blank or whitespace-only lines are skipped.
      if (!pattern.startsWith("#") && !pattern.trim().isEmpty()) {
        // Each entry is anchored and grouped, e.g. "a\.com/.*" becomes "(^a\.com/.*$)". Joined
        // with "|", a URI must fully match one whole entry.
        patterns.add(String.format("(^%s$)", pattern.trim()));
      }
    }
    if (patterns.isEmpty()) {
      LOGD.d("Whitelist file empty; not generating pattern.");
    } else {
      try {
        // A single bad entry fails the whole compile, leaving the previous pattern or null.
        whitelistPattern = Pattern.compile(Joiner.on('|').join(patterns), Pattern.CASE_INSENSITIVE);
        LOGD.d("Generated whitelist pattern %s", whitelistPattern.pattern());
      } catch (PatternSyntaxException e) {
        LOGD.w("Problem building webview uri whitelist regex: %s", e.getMessage());
      }
    }
  }

  public boolean matches(String uri) {
    LOGD.d("matches(%s)", uri);
    boolean matches = false;
    // Until a pattern exists, every URI is rejected. Each such call starts another load, so calls
    // made before loading finishes can queue several reads.
    if (whitelistPattern == null) {
      load();
    } else {
      matches = whitelistPattern.matcher(uri).matches();
    }
    LOGD.d("Does %s match? %b", uri, matches);
    return matches;
  }
}
