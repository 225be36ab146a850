package com.google.apps.dots.android.newsstand.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.provider.WebDataContentProvider;

import host.NewsContent;
import host.ProgramTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/**
 * A web data URI, asked of the provider under the program's application, is served from the
 * attachment its section id and hashed path name, which the program's store fetches from the news
 * server stand-in.
 */
@RunWith(ProgramTestRunner.class)
public class WebDataProviderTest {
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void externalUriOpensTheSectionsHashedAttachment() throws Exception {
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    NewsContent.write(content.getRoot(), NewsContent.PERSONAL + "config", NewsContent.config());
    // The attachment's id is the section's, a dash and the MD5 of the path; asked for untransformed.
    String attachmentId = "section1-" + md5Hex("example.com/images/a.png");
    File attachment = new File(content.getRoot(), "api/v3/r/attachments/" + attachmentId + "=nu-pa-rw-k");
    attachment.getParentFile().mkdirs();
    Files.write(attachment.toPath(), "image bytes".getBytes(StandardCharsets.UTF_8));
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    String base = "content://com.google.android.apps.magazines.dotslib.webdata/"
        + WebDataContentProvider.REQUEST_TOKEN;

    // As the web views' content service asks: the descriptor itself (noPumpFd), once the store has it.
    CompletableFuture<String> read = CompletableFuture.supplyAsync(() -> {
      try (AssetFileDescriptor opened = resolver.openAssetFileDescriptor(
              Uri.parse(base + "/external/app1/section1/example.com/images/a.png?noPumpFd=true"), "r");
          FileInputStream in = opened.createInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    NewsContent.idleUntil(read::isDone);
    assertEquals("image bytes", read.get());

    // A post field URI short of its segments is not served.
    try {
      resolver.openAssetFileDescriptor(Uri.parse(base + "/internal/app1/section1/post1"), "r");
      fail("a post field uri needs all its segments");
    } catch (FileNotFoundException expected) {
    }
  }

  private static String md5Hex(String text) throws Exception {
    byte[] digest =
        MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    return String.format("%032x", new BigInteger(1, digest));
  }
}
