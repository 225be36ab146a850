/*
 * Collects an image's settings and writes them into a Data record under the keys an
 * ArticleImageView binds to. Callers set the layout, attachment id and size through setBasics and
 * may set the public caption, attribution, maximum aspect ratio and description fields before
 * calling fill, which reads all of them. For an animated image, fill also works out a video URL
 * and stores a video source and a playback behavior.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.apps.dots.android.molecule.internal.http.ResourceUriUtil;
import com.google.apps.dots.android.molecule.internal.http.ServerUris;

import java.util.Locale;

/** Fills {@link Data} with the keys that an {@link ArticleImageView} renders. */
public final class ArticleImageView$ContentDataFiller {
  private final Context context;
  private int layout;
  private String attachmentId;
  private int width;
  private int height;
  private boolean isAnimated;

  public Spannable caption;
  public Spannable attribution;
  public Float maxAspectRatio;
  public String contentDescriptionOverride;

  public ArticleImageView$ContentDataFiller(Context context) {
    this.context = context;
  }

  public final void setBasics$ar$ds(int layout, String attachmentId, int width, int height,
      boolean isAnimated) {
    this.layout = layout;
    this.attachmentId = attachmentId;
    this.width = width;
    this.height = height;
    this.isAnimated = isAnimated;
  }

  /** Fills the provided {@link Data} instance with the required data for the View. */
  public final void fill$ar$ds(Data data) {
    data.put(BindAdapter.DK_VIEW_RES_ID, layout);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleImageView.EQUALITY_FIELDS);
    data.putInternal(R.id.MoleculeItemAnimator_changeAnimType,
        Integer.valueOf(2));
    data.putInternal(R.id.MoleculeItemAnimator_changeAnimEqualityFields,
        ArticleImageView.CHANGE_ANIM_EQUALITY_FIELDS);
    data.put(ArticleImageView.DK_ATTACHMENT_ID, attachmentId);
    // Ratio is height over width: 600 wide by 400 high gives about 0.667. Because the division is
    // in float, a width of 0 yields Infinity or NaN rather than throwing.
    data.put(ArticleImageView.DK_IMAGE_ASPECT_RATIO, Float.valueOf(height / (float) width));
    if (isAnimated) {
      // Build the URI of the animated version of the attachment.
      Uri animatedUri;
      // An http URL is used as it is.
      if (ResourceUriUtil.isHttpUrl(attachmentId)) {
        animatedUri = Uri.parse(attachmentId);
      } else if (ResourceUriUtil.isFifeUrl(attachmentId)) {
        // fife:// and fifes:// become http:// and https://.
        animatedUri = Uri.parse("http" + attachmentId.substring(4));
      } else {
        // Both dimensions must be positive for a size, so id abc at 640 by 480 gives the segment
        // abc=w640-h480-rh under the resource URI. Otherwise it is abc=-rh.
        String size = width > 0 && height > 0
            ? String.format(Locale.US, "w%s-h%s", Integer.valueOf(width), Integer.valueOf(height))
            : "";
        animatedUri = ServerUris.getResourceUri().buildUpon()
            .appendEncodedPath("attachments")
            .appendEncodedPath(attachmentId + "=" + size + "-rh")
            .build();
      }
      // An animated image plays as a looping video.
      data.put(ArticleImageView.DK_VIDEO_SOURCE,
          new UrlVideoSource(animatedUri.toString(), true));
      data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR,
          Integer.valueOf(2));
    }
    // Caption and attribution are always written, while the maximum aspect ratio is stored only
    // when set.
    data.put(ArticleImageView.DK_CAPTION, caption);
    data.put(ArticleImageView.DK_ATTRIBUTION, attribution);
    if (maxAspectRatio != null) {
      data.put(ArticleImageView.DK_MAX_ASPECT_RATIO, maxAspectRatio);
    }
    String contentDescription;
    // A null or empty override falls back to a description built from caption and attribution,
    // passed along with the no-label string resource.
    if (TextUtils.isEmpty(contentDescriptionOverride)) {
      contentDescription =
          ContentUtil.getContentDescriptionString(context, R.string.a11y_image_no_label, caption, attribution);
    } else {
      contentDescription = contentDescriptionOverride;
    }
    data.put(ArticleImageView.DK_CONTENT_DESCRIPTION, contentDescription);
  }
}
