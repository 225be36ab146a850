/*
 * Turns an article's header and body content into an ordered list of bind Data rows, optionally
 * folding the header onto a fullscreen image. getDatas first runs preProcess, which, when the
 * article allows feature 1 and the device is at least 500dp tall, may pull a qualifying image out
 * of the header or near the top of the body. With that feature on, header items are converted with
 * a text and margin decoration active, then wrapped into one overlay row plus a 24-unit space.
 * Body items follow in non-header mode.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Predicate;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.proto.client.nano.DotsPostRendering;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/** Processes DotsPostRendering.Article content to a list of bind Data. */
class ContentProcessor {
  private final DotsPostRendering.Article article;
  private final List<DotsPostRendering.BodyContent> header;
  private final List<DotsPostRendering.BodyContent> body;
  private final ContentCreator creator;
  private final DeviceInfo deviceInfo;

  private final Set<Integer> features = new HashSet<>();
  private List<Data> results = new LinkedList<>();

  /**
   * preProcess sets these two together, and only when an image is found, so both are non-null
   * whenever features holds 1.
   */
  private DotsPostRendering.BodyContent fullscreenImage;
  private StyleDecoration fullscreenHeaderStyleDecoration;

  public ContentProcessor(
      DotsPostRendering.Article article, ContentCreator creator, DeviceInfo deviceInfo) {
    this.article = article;
    // Arrays.asList is fixed-size and would throw on remove, so the items are copied into
    // LinkedLists that extractFullscreenImage can shrink.
    this.header = new LinkedList<>(Arrays.asList(article.header));
    this.body = new LinkedList<>(Arrays.asList(article.body));
    this.creator = creator;
    this.deviceInfo = deviceInfo;
  }

  public List<Data> getDatas() {
    preProcess();

    creator.setIsVisitingHeader(true);
    if (features.contains(1)) {
      creator.addStyleDecoration(fullscreenHeaderStyleDecoration);
    }

    for (DotsPostRendering.BodyContent headerItem : header) {
      // results.size() is the index the new row will take; a null row adds nothing, and the next
      // item reuses that index.
      addToResults(creator.createData(results.size(), headerItem));
    }

    if (features.contains(1)) {
      // Wrap all prior content in a fullscreen overlay.
      List<Data> headerDatas = new ArrayList<>(results);
      results.clear();
      addToResults(
          creator.createHeaderOverlayImageData(
              results.size(), fullscreenImage.imageContent, headerDatas));
      // The styling that applied to the header is no longer active.
      creator.removeStyleDecoration(fullscreenHeaderStyleDecoration);
      // The primary header treatment is done - small padding before the body.
      addToResults(creator.createSpace(results.size(), 24.0F));
    }

    if (!body.isEmpty()) {
      creator.setIsVisitingHeader(false);
      for (DotsPostRendering.BodyContent bodyItem : body) {
        addToResults(creator.createData(results.size(), bodyItem));
      }
    }

    return results;
  }

  private void addToResults(Data optData) {
    if (optData != null) {
      // Null rows are dropped; a non-null row must hold a view resource id.
      Util.checkPrecondition(optData.containsKey(BindAdapter.DK_VIEW_RES_ID));
      results.add(optData);
    }
  }

  private void preProcess() {
    // If either test fails, features stays empty and getDatas takes the plain path.
    if (ContentUtil.allowsFeature(article, 1)
        && deviceInfo.heightDp >= 500) {
      fullscreenImage = extractFullscreenImage();
      if (fullscreenImage != null) {
        fullscreenHeaderStyleDecoration = new FullscreenHeaderStyleDecoration(deviceInfo);
        features.add(1);
      }
    }
  }

  /** Find a fullscreen image within the header or, failing that, the body. */
  private DotsPostRendering.BodyContent extractFullscreenImage() {
    DotsPostRendering.BodyContent fullscreenImage;
    Predicate<DotsPostRendering.BodyContent> isPrimaryImage =
        new Predicate<DotsPostRendering.BodyContent>() {
          @Override
          public boolean apply(DotsPostRendering.BodyContent bodyContent) {
            return bodyContent.getId().equals("PRIMARY_IMAGE");
          }
        };
    // Prefer the primary image of the header.
    DotsPostRendering.BodyContent headerImage = ContentUtil.findBodyContent(header, isPrimaryImage);
    // A qualifying header primary image is removed from the header so it is not rendered twice.
    if (headerImage != null && isFullscreenImage(headerImage.imageContent)) {
      fullscreenImage = headerImage;
      header.remove(headerImage);
    } else if (headerImage != null) {
      // A primary header image that isn't fullscreen quality rules out the feature.
      fullscreenImage = null;
    } else {
      // Find the first image in the body that "wants to be" a header image.
      DotsPostRendering.BodyContent bodyImage =
          ContentUtil.findBodyContent(
              body,
              new Predicate<DotsPostRendering.BodyContent>() {
                @Override
                public boolean apply(DotsPostRendering.BodyContent bodyContent) {
                  return bodyContent.imageContent != null
                      && isFullscreenImage(bodyContent.imageContent);
                }
              });
      // Any qualifying body image may be used, but it leaves the body only at index 0 or 1; one at
      // index 3 shows both in the overlay and in place.
      if (bodyImage != null) {
        // Only remove it from the body if it is near the top.
        int index = body.indexOf(bodyImage);
        final int SLOP = 1;
        if (index <= SLOP) {
          body.remove(bodyImage);
        }
        // Mark the body image as the primary image.
        bodyImage.setBlockStyleId("PRIMARY_IMAGE");
        fullscreenImage = bodyImage;
      } else {
        fullscreenImage = null;
      }
    }
    return fullscreenImage;
  }

  private boolean isFullscreenImage(DotsPostRendering.ImageContent imageContent) {
    return imageContent != null
        && imageContent.attribution == null // Don't obscure the attribution label with overlays.
        && ContentUtil.hasAttachmentId(imageContent.image)
        && isImageFullscreenCandidate(imageContent.image, deviceInfo);
  }

  private boolean isImageFullscreenCandidate(
      DotsPostRendering.Image image, DeviceInfo deviceInfo) {
    int height = image.getHeight();
    int width = image.getWidth();

    // Example: a 1080x1920 image gives 1.778, within 0.20 of a device aspectRatio of 1.7. With
    // widthPx 1080, a 720px width scales to 0.667 and passes the 0.65 floor, while a 600px width
    // gives 0.556 and fails.
    float aspectRatio = (float) height / width;
    final float SLOP = 0.20f;
    boolean goodAspectRatio = Math.abs(aspectRatio - deviceInfo.aspectRatio) < SLOP;

    float scale = (float) width / deviceInfo.widthPx;
    final float MIN_SCALE = 0.65f;
    boolean goodResolution = scale >= MIN_SCALE;

    if (goodResolution && goodAspectRatio) {
      return true;
    }

    return false;
  }

  private class FullscreenHeaderStyleDecoration extends StyleDecoration {
    private DeviceInfo deviceInfo;

    FullscreenHeaderStyleDecoration(DeviceInfo deviceInfo) {
      this.deviceInfo = deviceInfo;
    }

    @Override
    public void applyTextStyle(SpannableStringBuilder spannable) {
      // Assume text will need twisting to appear legible on top of an image.
      TextColorSpan[] textColorSpans =
          spannable.getSpans(0, spannable.length(), TextColorSpan.class);
      // Existing text colors are removed so the white span below colors the whole text.
      for (TextColorSpan textColorSpan : textColorSpans) {
        spannable.removeSpan(textColorSpan);
      }
      spannable.setSpan(new TextColorSpan(Color.WHITE), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The float cast makes 5/4 equal 1.25 rather than integer 1.
      spannable.setSpan(
          new RelativeSizeSpan((float) 5 / 4), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void applyBlockStyle(Data data) {
      // Push block down relative to the overlay.
      DotsPostRenderingStyle.Spacing margins = (DotsPostRenderingStyle.Spacing) data.get(Block.DK_MARGIN);
      // The extra top margin applies only to rows that already have margins, on devices at least
      // 600dp tall.
      if (margins != null && deviceInfo.heightDp >= 600) {
        // The clones are changed and stored back, leaving the Spacing object previously under
        // DK_MARGIN untouched.
        margins = margins.clone();
        if (margins.top == null) {
          margins.top = new DotsPostRenderingStyle.Dimension();
        } else {
          margins.top = margins.top.clone();
        }
        ContentUtil.increaseDimension(margins.top, 8);
        data.put(Block.DK_MARGIN, margins);
      }
    }
  }

}
