/*
 * Loads an allowlist of regular expressions from a synced file served through a content provider
 * and tests URI strings against it. getAllowlistPatternFuture reads the file's lines on the
 * cache-warmup queue, then generatePattern folds them into one case-insensitive alternation. The
 * resulting future is cached in a field and rebuilt only when absent or failed. matches does not
 * wait: until the future holds a pattern, every URI is reported as not matching.
 */
package com.google.apps.dots.android.modules.util.uri.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.io.LineBuffer;
import com.google.common.io.LineReader;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class UriAllowlistImpl implements UriAllowlist {
  private static final Logd LOGD = Logd.get(UriAllowlistImpl.class);
  public final NSContentUris nsContentUris;
  private ListenableFuture allowlistPatternFuture;
  public final Context appContext;
  public final String allowlistFilename;

  public UriAllowlistImpl(Context appContext, NSContentUris nsContentUris, String allowlistFilename) {
    this.appContext = appContext;
    this.nsContentUris = nsContentUris;
    this.allowlistFilename = allowlistFilename;
  }

  /**
   * A line counts as a comment only when its very first char is '#', checked before trimming, so "
   * # x" becomes a pattern. Each kept line is wrapped as (^line$) so it must match the whole
   * string; for example "a.*", "# note" and " b " give "(^a.*$)|(^b$)". No usable lines throws
   * IllegalArgumentException, and a bad regex is logged and rethrown; either one fails the cached
   * future.
   */
  public final Pattern generatePattern(List lines) {
    List patterns = new ArrayList();
    for (String line : (List<String>) lines) {
      if (!line.startsWith("#")) {
        String trimmedLine = line.trim();
        if (!trimmedLine.isEmpty()) {
          patterns.add(String.format("(^%s$)", trimmedLine));
        }
      }
    }
    String allowlistFilename = this.allowlistFilename;
    if (patterns.isEmpty()) {
      throw new IllegalArgumentException("Allowlist file was empty: ".concat(allowlistFilename));
    } else {
      Joiner on$ar$ds = Joiner.on('|');
      String joined = on$ar$ds.join(patterns);
      try {
        Pattern pattern = Pattern.compile(joined, Pattern.CASE_INSENSITIVE);
        LOGD.d("Generated allowlist pattern %s for file %s", pattern.pattern(), this.allowlistFilename);
        return pattern;
      } catch (PatternSyntaxException e) {
        Logd logd = LOGD;
        String name = allowlistFilename;
        logd.w("Problem building uri allowlist regex for filename %s: %s", name, e.getMessage());
        throw e;
      }
    }
  }

  private List readAllowlistLines() throws IOException {
    // The file is read through the content resolver at the provider's content URI plus "synced"
    // and the file name.
    Uri uri = nsContentUris.contentUri.buildUpon()
            .appendPath("synced").appendPath(allowlistFilename).build();
    InputStream inputStream = null;
    try {
      ContentResolver resolver = appContext.getContentResolver();
      inputStream = resolver.openInputStream(uri);
      // InputStreamReader without a charset decodes with the platform default charset.
      InputStreamReader reader = new InputStreamReader(inputStream);
      List lines = new ArrayList();
      LineReader lineReader = new LineReader(reader);
      // Reads the stream line by line, treating "\n", "\r" and "\r\n" as line ends.
      while (true) {
        Queue pendingLines = lineReader.lines;
        // The buffer is refilled only when no complete line is queued, so each queued line is
        // handed out before more input is read.
        if (pendingLines.peek() == null) {
          CharBuffer charBuffer = lineReader.cbuf;
          charBuffer.clear();
          Reader source = lineReader.reader;
          int index = 0;
          int read;
          // A Reader source fills the char array directly; any other Readable fills the CharBuffer
          // instead.
          if (source != null) {
            char[] buffer = lineReader.buf;
            read = source.read(buffer, 0, buffer.length);
          } else {
            read = lineReader.readable.read(charBuffer);
          }
          if (read != -1) {
            LineBuffer lineBuffer = lineReader.lineBuf;
            char[] buffer = lineReader.buf;
            // A '\r' that ended the previous chunk left sawReturn set; that line is finished now,
            // and a leading '\n' is skipped so a "\r\n" split across two reads counts as one
            // break.
            if (lineBuffer.sawReturn && read > 0) {
              char first = buffer[0];
              lineBuffer.finishLine$ar$ds$e5221932_0();
              if (first == '\n') {
                index = 1;
              }
            }
            int lineStart = index;
            for (; index < read; index++) {
              char c = buffer[index];
              if (c != '\n') {
                // When the '\r' has a following char in this chunk, the line is finished at once
                // and a following '\n' is consumed with it; when '\r' is the chunk's last char,
                // finishing waits for the next read.
                if (c == '\r') {
                  int next = index + 1;
                  lineBuffer.line.append(buffer, lineStart, index - lineStart);
                  lineBuffer.sawReturn = true;
                  if (next < read) {
                    char nextChar = buffer[next];
                    lineBuffer.finishLine$ar$ds$e5221932_0();
                    if (nextChar == '\n') {
                      index = next;
                    }
                  }
                  lineStart = index + 1;
                }
              } else {
                lineBuffer.line.append(buffer, lineStart, index - lineStart);
                lineBuffer.finishLine$ar$ds$e5221932_0();
                lineStart = index + 1;
              }
            }
            // Text after the last line end stays in the line buffer and joins the next chunk.
            lineBuffer.line.append(buffer, lineStart, read - lineStart);
            continue;
          }
          LineBuffer lineBuffer = lineReader.lineBuf;
          // At end of stream a pending partial line or pending '\r' is flushed, so a final line
          // without a terminator is still returned.
          if (lineBuffer.sawReturn || lineBuffer.line.length() > 0) {
            lineBuffer.finishLine$ar$ds$e5221932_0();
          }
        }
        // A null poll here only happens once the stream is exhausted and every line has been
        // taken.
        String line = (String) pendingLines.poll();
        if (line == null) {
          return lines;
        }
        lines.add(line);
      }
    } finally {
      FileUtil.closeQuietly(inputStream);
    }
  }

  @Override
  public final ListenableFuture getAllowlistPatternFuture() {
    ListenableFuture allowlistPatternFuture = this.allowlistPatternFuture;
    // A failed future, such as from a missing file or an empty or invalid allowlist, is replaced,
    // so the next call retries the read; a successful one is reused.
    if (allowlistPatternFuture == null || AsyncUtil.wasFailure(allowlistPatternFuture)) {
      String allowlistFilename = this.allowlistFilename;
      LOGD.d("getAllowlistPatternFuture: %s", allowlistFilename);
      ListenableFuture allowlistFuture = Queues.cacheWarmup().submit(() -> {
        return readAllowlistLines();
      });
      this.allowlistPatternFuture = Async.transform(allowlistFuture, (Function<List, Pattern>) this::generatePattern);
    }
    return this.allowlistPatternFuture;
  }

  @Override
  public final boolean matches(String uriToTest) {
    String allowlistFilename = this.allowlistFilename;
    LOGD.d("%s matches(%s)", allowlistFilename, uriToTest);
    Pattern pattern = (Pattern) AsyncUtil.nullingGetIfDone(getAllowlistPatternFuture());
    boolean matches;
    if (pattern != null) {
      matches = pattern.matcher(uriToTest).matches();
    } else {
      matches = false;
    }
    LOGD.d("Does %s match? %b", uriToTest, matches);
    return matches;
  }

  @Override
  public final boolean matches(URI uri) {
    return uri != null && matches(uri.toString());
  }
}
