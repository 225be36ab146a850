package com.google.apps.dots.android.dotslib.provider;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.util.ItemUtil;
import com.google.apps.dots.android.dotslib.util.PostUtil;
import com.google.common.base.Joiner;
import com.google.protos.dots.DotsShared;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Serves the files of a post's inline frames to the web views that show them.
 * <p>Internal requests (token/internal/appId/sectionId/postId/fieldId/path) name a resource of
 * the inline frame in the post's field: its stored attachment is served. External requests
 * (token/external/appId/sectionId/url) name a resource by its own url, which is fetched and kept
 * like an attachment.
 */
public class WebDataProvidelet {
  private static final int INTERNAL = 24;
  private static final int EXTERNAL = 25;

  public String getContentType(int code, Uri uri) {
    return ExportedContentProvider.guessType(uri.getLastPathSegment());
  }

  public AssetFileDescriptor openAssetFile(int code, Uri uri, String mode,
      WebDataContentProvider provider) throws FileNotFoundException {
    List<String> segments = uri.getPathSegments();
    if (code == INTERNAL && segments.size() > 6) {
      String appId = segments.get(2);
      String postId = segments.get(4);
      String fieldId = segments.get(5);
      String path = Joiner.on('/').join(segments.subList(6, segments.size()));
      return ExportedContentProvider.openAttachment(appId,
          findResource(appId, postId, fieldId, path), null, false);
    } else if (code == EXTERNAL && segments.size() > 4) {
      String appId = segments.get(2);
      String url = Joiner.on('/').join(segments.subList(4, segments.size()));
      return ExportedContentProvider.openAttachment(appId, url, null, true);
    }
    throw new FileNotFoundException("Unsupported URI: " + uri);
  }

  /** The attachment id of the inline frame resource at the path. */
  private static String findResource(String appId, String postId, String fieldId, String path)
      throws FileNotFoundException {
    DotsShared.Post post = PostUtil.getPostById(appId, postId);
    DotsShared.Item item = post == null ? null : ItemUtil.getItem(post, fieldId);
    if (item != null) {
      for (DotsShared.Item.Value value : item.getValueList()) {
        for (DotsShared.Item.Value.InlineFrame.Resource resource
            : value.getInlineFrame().getResourceList()) {
          if (path.equals(resource.getUri()) || path.equals(Uri.encode(resource.getUri(), "/"))) {
            return resource.getAttachmentId();
          }
        }
      }
    }
    throw new FileNotFoundException("No resource " + path + " in post " + postId);
  }
}
