/*
 * Helpers that turn article rendering protos into view state: they resolve and merge responsive
 * style sets, copy block style fields into a bind Data row, measure text height, apply padding and
 * build accessibility strings. getStyleSet reduces a post's list of style sets to one set for the
 * current device width and caches it per post and width; getBackgroundColor and callers of
 * fillInBlockStyles then read styles from that result. Colors are inverted for night mode through
 * invertColorIfNeeded and invertColorSpans, both built on invertColor, which leaves mid-luminance
 * colors as they are.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.markup.InvertibleColorSpan;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$Article$ArticleFeature;
import com.google.apps.dots.proto.DotsPostRendering$Info;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsPostRendering$Slide;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension$Builder;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Alignment;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsPostRenderingStyle$BlockStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Condition;
import com.google.apps.dots.proto.DotsPostRenderingStyle$HorizontalRuleStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$ImageStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$SpanStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet$Builder;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Visibility;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ListAdapter;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Locale;

/**
 * Shared utils for dealing with article content.
 */
public final class ContentUtil {
  /**
   * Logger used to warn when a block style ID has no matching style.
   */
  static final Logd LOGD = Logd.get(ContentUtil.class);

  public static final int NO_OP = 0;

  static boolean allowsFeature(
      DotsPostRendering$Article article, DotsPostRendering$Article$ArticleFeature requestedFeature) {
    // The list adapter converts each stored raw value to its enum constant through the converter,
    // so a reference comparison against the requested constant is enough.
    for (Object feature : new Internal$ListAdapter(article.allowedArticleFeatures_,
        DotsPostRendering$Article.allowedArticleFeatures_converter_)) {
      if (requestedFeature == feature) {
        return true;
      }
    }
    return false;
  }

  // Returns the height in pixels needed in the given textView to fit
  // the given styledText.
  public static int getHeightNeededForTextPx(
      TextView textView, CharSequence styledText, int maxWidth, float lineHeightMultiplier) {
    // Null text needs no space, so the height is zero without building a layout.
    if (styledText == null) {
      return 0;
    }
    // The view's extra line spacing is passed on so the measured height matches what the TextView
    // will draw.
    float textLineSpacing = textView.getLineSpacingExtra();
    // Subtract padding here since StaticLayout does not account for padding,
    // and make sure maxWidth is not negative.
    StaticLayout staticLayout =
        new StaticLayout(
            styledText,
            textView.getPaint(),
            Math.max(0, maxWidth - textView.getPaddingLeft() - textView.getPaddingRight()),
            Layout.Alignment.ALIGN_NORMAL,
            lineHeightMultiplier,
            textLineSpacing,
            false);
    // The multiplier is applied as StaticLayout's spacing multiplier and font padding is excluded;
    // for example, maxWidth 100 with left and right padding of 8 each lays the text out 84px wide,
    // and a result below zero is clamped to a width of 0.
    return staticLayout.getHeight();
  }

  /**
   * Copies the fields of one block style from the style set into target under view keys; fields
   * whose has-bit is clear are not written, so any value target already holds for them is kept.
   */
  static void fillInBlockStyles(
      Data target, DotsPostRenderingStyle$StyleSet styleSet, String blockStyleId) {
    DotsPostRenderingStyle$BlockStyle blockStyle =
        (DotsPostRenderingStyle$BlockStyle) findById(styleSet.blockStyles_,
            item -> ((DotsPostRenderingStyle$BlockStyle) item).id_,
            blockStyleId);
    // A missing style is logged and skipped.
    if (blockStyle != null) {
      // Only the first background entry is read; a background whose content case is not 1 still
      // writes an empty color string, so the key is present whenever any background exists.
      if (blockStyle.background_.size() > 0) {
        String color = "";
        DotsPostRenderingStyle$Background backrgound =
            blockStyle.background_.get(0);
        if (backrgound.contentCase_ == 1) {
          color = (String) backrgound.content_;
        }
        target.putInternal(Block.DK_BACKGROUND, color);
      }
      if ((blockStyle.bitField0_ & 2) != 0) {
        target.putInternal(R.id.BlockStyle_margin, blockStyle.margin_ == null
            ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE : blockStyle.margin_);
      }
      if ((blockStyle.bitField0_ & 4) != 0) {
        target.putInternal(Block.DK_PADDING, blockStyle.padding_ == null
            ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE : blockStyle.padding_);
      }
      if ((blockStyle.bitField0_ & 8) != 0) {
        target.putInternal(Block.DK_MAX_WIDTH, blockStyle.maxWidth_ == null
            ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : blockStyle.maxWidth_);
      }
      // A zero result from the enum lookup falls back to 1, and the stored value is shifted down
      // by one, so the view receives a zero-based value.
      if ((blockStyle.bitField0_ & 0x80) != 0) {
        int visibility =
            DotsPostRenderingStyle$Visibility.forNumber$ar$edu$2940aaec_0(blockStyle.visibility_);
        if (visibility == 0) {
          visibility = 1;
        }
        target.putInternal(Block.DK_VISIBILITY, visibility - 1);
      }
      if ((blockStyle.bitField0_ & 0x100) != 0) {
        DotsPostRenderingDimensions$Dimension lineHeight = blockStyle.lineHeight_ == null
            ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : blockStyle.lineHeight_;
        // A line height is stored only for unit case 1 or 2; any other unit case writes nothing.
        if (lineHeight.unitCase_ == 2) {
          target.putInternal(Block.DK_LINE_HEIGHT, lineHeight);
        } else if (lineHeight.unitCase_ == 1) {
          target.putInternal(Block.DK_LINE_HEIGHT, lineHeight);
        }
      }
      if ((blockStyle.bitField0_ & 0x200) != 0) {
        target.putInternal(Block.DK_LINE_HEIGHT_MULTIPLIER, blockStyle.lineHeightMultiplier_);
      }
      // Alignments are always written, even when unset: a zero lookup falls back to 3 for block
      // alignment and 2 for text alignment, then each is stored one lower, giving 2 and 1.
      int blockAlignment =
          DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(blockStyle.blockAlignment_);
      if (blockAlignment == 0) {
        blockAlignment = 3;
      }
      target.putInternal(R.id.BlockStyle_alignment, blockAlignment - 1);
      int textAlignment =
          DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(blockStyle.textAlignment_);
      if (textAlignment == 0) {
        textAlignment = 2;
      }
      target.putInternal(R.id.ArticleTextView_textAlignment, textAlignment - 1);
      if ((blockStyle.bitField0_ & 0x400) != 0) {
        target.putInternal(R.id.ArticleTextView_maxLines, blockStyle.maxTextLines_);
      }
    } else {
      LOGD.w("No style for Block Style ID %s", blockStyleId);
    }
  }

  /**
   * Thin wrapper over the Guava find call for predicates over untyped iterables.
   */
  static Object find(Iterable items, Predicate predicate) {
    return Iterables.find$ar$ds$72466d31_0(items, predicate);
  }

  // Will return null if ID string is empty.
  public static Object findById(Iterable items, Function idGetter, String id) {
    // An empty ID never matches, so the search is skipped and null is returned.
    if (TextUtils.isEmpty(id)) {
      return null;
    }
    // Each item's ID comes from idGetter and is compared with equals, and the search stops at the
    // first match in iteration order.
    return Iterators.find$ar$ds$f037f13a_0(items.iterator(),
        item -> id.equals(idGetter.apply(item)));
  }

  /** Returns the post ID of the article, or null if it has none. */
  public static String getPostId(DotsPostRendering$Article article) {
    // A null article, or an info whose first has-bit is clear, yields null; otherwise the post
    // info's ID is returned, using the default post info when the field is null.
    if (article != null) {
      DotsPostRendering$Info info =
          article.info_ == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : article.info_;
      if ((info.bitField0_ & 1) != 0) {
        DotsPostRendering$PostInfo postInfo =
            info.postInfo_ == null ? DotsPostRendering$PostInfo.DEFAULT_INSTANCE : info.postInfo_;
        return postInfo.postId_;
      }
    }
    return null;
  }

  /**
   * Sums height divided by width for every slide and divides by the slide count; for example,
   * slides of 100x50 and 100x100 (width x height) give (0.5 + 1.0) / 2 = 0.75. An empty list gives
   * 0/0, which is NaN, and a zero width makes the sum infinite.
   */
  public static float getAverageAspectRatio(List<DotsPostRendering$Slide> slides) {
    float averageAspectRatio = 0;
    for (DotsPostRendering$Slide slide : slides) {
      DotsPostRenderingCommon$Image image =
          slide.image_ == null ? DotsPostRenderingCommon$Image.DEFAULT_INSTANCE : slide.image_;
      float height = image.height_;
      averageAspectRatio +=
          height
              / image.width_;
    }
    averageAspectRatio /= slides.size();
    return averageAspectRatio;
  }

  /**
   * A null spacing resets all four paddings to zero; each side is converted to pixels through
   * ViewUtil, and relative padding makes start and end follow the layout direction.
   */
  public static void setPaddingOnView(View view, @Nullable
      DotsPostRenderingDimensions$Spacing spacing) {
    Resources res = view.getResources();
    int start = 0;
    int top = 0;
    int end = 0;
    int bottom = 0;
    if (spacing != null) {
      start = ViewUtil.getDimensionPxInt(res, spacing.start_ == null
          ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.start_);
      top = ViewUtil.getDimensionPxInt(res, spacing.top_ == null
          ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.top_);
      end = ViewUtil.getDimensionPxInt(res, spacing.end_ == null
          ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.end_);
      bottom = ViewUtil.getDimensionPxInt(res, spacing.bottom_ == null
          ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.bottom_);
    }
    ViewCompat.setPaddingRelative(view, start, top, end, bottom);
  }

  public static String getContentDescriptionString(Context context, @StringRes int fallbackStringRes,
      @Nullable CharSequence contentDescription, @Nullable CharSequence caption) {
    // If there is no alt text and caption just return the fallback string.
    if (TextUtils.isEmpty(contentDescription) && TextUtils.isEmpty(caption)) {
      return context.getString(fallbackStringRes);
    }

    // Joins the two parts with ", " only when both are non-empty; for example, alt text "A dog"
    // and caption "Running" become "A dog, Running", while a lone caption is used as it is.
    return context.getString(R.string.a11y_image_with_caption,
        (contentDescription == null ? "" : contentDescription.toString()) +
        ((!TextUtils.isEmpty(contentDescription) && !TextUtils.isEmpty(caption)) ? ", " : "") +
        (caption != null ? caption.toString() : ""));
  }

  /**
   * A null style returns null; otherwise postId must be non-empty, or the precondition check
   * fails.
   */
  public static DotsPostRenderingStyle$StyleSet getStyleSet(String postId, Resources res,
      DotsPostRenderingStyle$Style style) {
    if (style == null) {
      return null;
    }
    Util.checkPrecondition(!TextUtils.isEmpty(postId));
    // The key pairs the post with the device width in dp, such as "abc_411", so rotating or
    // resizing to another width computes and caches a separate result.
    String cacheKey = postId + "_" + DeviceUtil.deviceWidthDp(res);
    DotsPostRenderingStyle$StyleSet cachedStyleSet =
        (DotsPostRenderingStyle$StyleSet) Globals.styleSetCache().get(cacheKey);
    if (cachedStyleSet != null) {
      return cachedStyleSet;
    }

    List<DotsPostRenderingStyle$StyleSet> styleSets = style.styleSets_;
    // The first style set is the unconditional base, so style.styleSets_ must hold at least one
    // entry.
    cachedStyleSet = styleSets.get(0);
    // Later sets are applied in list order on top of the accumulated result, so when several
    // conditions pass, the last one wins for any field they share. For example, with sets [base,
    // minWidth 600] a 411dp device keeps the base, while an 800dp device gets the base merged with
    // the second set.
    for (int i = 1; i < styleSets.size(); i++) {
      DotsPostRenderingStyle$StyleSet currentStyleSet = styleSets.get(i);
      DotsPostRenderingStyle$Condition condition = null;
      // A set with no condition, or with a condition that has no minimum width, always applies.
      boolean viewportMinWidthMet = true;
      if ((currentStyleSet.bitField0_ & 1) != 0) {
        condition = currentStyleSet.condition_ == null
            ? DotsPostRenderingStyle$Condition.DEFAULT_INSTANCE : currentStyleSet.condition_;
        if ((condition.bitField0_ & 1) != 0) {
          viewportMinWidthMet = condition.viewportMinWidthDp_ <= DeviceUtil.deviceWidthDp(res);
        }
      }
      if (viewportMinWidthMet) {
        DotsPostRenderingStyle$StyleSet$Builder builder =
            cachedStyleSet.toBuilder();

        // Each style list is merged by ID; the lambda writes a merged entry into the builder's own
        // list, first making the builder instance and that list writable, because protobuf lite
        // builders and lists are copy-on-write.
        merge(builder, cachedStyleSet.imageStyles_, currentStyleSet.imageStyles_,
            item -> ((DotsPostRenderingStyle$ImageStyle) item).id_, (b, j, bs) -> {
              if (!b.instance.isMutable()) {
                b.copyOnWriteInternal();
              }
              DotsPostRenderingStyle$StyleSet instance = b.instance;
              if (!instance.imageStyles_.isModifiable()) {
                instance.imageStyles_ = GeneratedMessageLite.mutableCopy(instance.imageStyles_);
              }
              instance.imageStyles_.set(j, (DotsPostRenderingStyle$ImageStyle) bs);
            });
        merge(builder, cachedStyleSet.blockStyles_, currentStyleSet.blockStyles_,
            item -> ((DotsPostRenderingStyle$BlockStyle) item).id_, (b, j, bs) -> {
              if (!b.instance.isMutable()) {
                b.copyOnWriteInternal();
              }
              DotsPostRenderingStyle$StyleSet instance = b.instance;
              if (!instance.blockStyles_.isModifiable()) {
                instance.blockStyles_ = GeneratedMessageLite.mutableCopy(instance.blockStyles_);
              }
              instance.blockStyles_.set(j, (DotsPostRenderingStyle$BlockStyle) bs);
            });
        merge(builder, cachedStyleSet.spanStyles_, currentStyleSet.spanStyles_,
            item -> ((DotsPostRenderingStyle$SpanStyle) item).id_, (b, j, bs) -> {
              if (!b.instance.isMutable()) {
                b.copyOnWriteInternal();
              }
              DotsPostRenderingStyle$StyleSet instance = b.instance;
              if (!instance.spanStyles_.isModifiable()) {
                instance.spanStyles_ = GeneratedMessageLite.mutableCopy(instance.spanStyles_);
              }
              instance.spanStyles_.set(j, (DotsPostRenderingStyle$SpanStyle) bs);
            });
        merge(builder, cachedStyleSet.horizontalRuleStyles_,
            currentStyleSet.horizontalRuleStyles_,
            item -> ((DotsPostRenderingStyle$HorizontalRuleStyle) item).id_, (b, j, bs) -> {
              if (!b.instance.isMutable()) {
                b.copyOnWriteInternal();
              }
              DotsPostRenderingStyle$StyleSet instance = b.instance;
              if (!instance.horizontalRuleStyles_.isModifiable()) {
                instance.horizontalRuleStyles_ =
                    GeneratedMessageLite.mutableCopy(instance.horizontalRuleStyles_);
              }
              instance.horizontalRuleStyles_.set(j, (DotsPostRenderingStyle$HorizontalRuleStyle) bs);
            });

        // A scoped article background replaces the current one.
        if (currentStyleSet.articleBackground_.size() > 0) {
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          // The builder's background list is emptied and then refilled with the scoped set's
          // entries, so the backgrounds are replaced rather than appended.
          builder.instance.articleBackground_ =
              DotsPostRenderingStyle$StyleSet.emptyProtobufList();
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          DotsPostRenderingStyle$StyleSet instance = builder.instance;
          if (!instance.articleBackground_.isModifiable()) {
            instance.articleBackground_ = GeneratedMessageLite.mutableCopy(instance.articleBackground_);
          }
          AbstractMessageLite$Builder.addAll(currentStyleSet.articleBackground_,
              instance.articleBackground_);
        }
        // The built set becomes the base for the next conditioned set in the loop.
        cachedStyleSet = builder.build();
      }
    }
    // Only the final merged result is cached, under the width-specific key.
    Globals.styleSetCache().put(cacheKey, cachedStyleSet);
    return cachedStyleSet;
  }

  static boolean hasAttachmentId(DotsPostRenderingCommon$Image image) {
    // A null image or an attachment with an empty ID counts as having none; a missing attachment
    // falls back to the default instance and its ID.
    return image != null && !(image.attachment_ == null
        ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : image.attachment_)
        .attachmentId_.isEmpty();
  }

  /**
   * Only source styles whose non-empty ID already exists in target are merged; a source style with
   * a new or empty ID is dropped. Indices come from target, which is the last built set, and they
   * line up with the builder's lists because entries are replaced in place and never inserted or
   * removed.
   */
  private static void merge(DotsPostRenderingStyle$StyleSet$Builder builder,
      List<? extends MessageLite> target, List<? extends MessageLite> source,
      Function<Object, String> idGetter,
      BiFunction styleMerger) {
    for (MessageLite proto : source) {
      String id = idGetter.apply(proto);
      int index = TextUtils.isEmpty(id) ? -1
          : Iterators.indexOf(target.iterator(), item -> id.equals(idGetter.apply(item)));
      // Iterators.indexOf returns -1 when nothing matches, and the upper-bound check guards the
      // get call.
      if (index >= 0 && index < target.size()) {
        MessageLite destination = target.get(index);
        // Fields set in the scoped style override those of the base style.
        MessageLite mergedProto =
            destination.toBuilder().mergeFrom(proto).build();
        styleMerger.apply(builder, index, mergedProto);
      }
    }
  }

  /**
   * Adds 8 to the dimension in place, keeping unit case 1 or 2; for example, case 2 with value 4
   * becomes 12. Any other unit case is replaced by case 1 with value 8.
   */
  static void increaseDimension(DotsPostRenderingDimensions$Dimension$Builder builder) {
    DotsPostRenderingDimensions$Dimension dimension =
        (DotsPostRenderingDimensions$Dimension) builder.instance;
    int unitCase;
    float value;
    if (dimension.unitCase_ == 2) {
      unitCase = 2;
      value = (Float) dimension.unit_ + 8f;
    } else if (dimension.unitCase_ == 1) {
      unitCase = 1;
      value = (Float) dimension.unit_ + 8f;
    } else {
      unitCase = 1;
      value = 8f;
    }
    // The builder instance is made writable only after the old value has been read from it.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    dimension = (DotsPostRenderingDimensions$Dimension) builder.instance;
    dimension.unitCase_ = unitCase;
    dimension.unit_ = value;
  }

  /**
   * The article's style goes through getStyleSet, so the color comes from the first background of
   * the set chosen for this width; a null style field is passed as the default instance.
   */
  public static int getBackgroundColor(Resources res, DotsPostRendering$Article article) {
    DotsPostRendering$Info info =
        article.info_ == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : article.info_;
    DotsPostRendering$PostInfo postInfo =
        info.postInfo_ == null ? DotsPostRendering$PostInfo.DEFAULT_INSTANCE : info.postInfo_;
    String postId = postInfo.postId_;
    DotsPostRenderingStyle$StyleSet styles = getStyleSet(postId, res,
        article.style_ == null ? DotsPostRenderingStyle$Style.DEFAULT_INSTANCE : article.style_);
    DotsPostRenderingStyle$Background articleBackground =
        styles.articleBackground_.get(0);
    String color = "";
    // A background whose content case is not 1 leaves the color as an empty string.
    if (articleBackground.contentCase_ == 1) {
      color = (String) articleBackground.content_;
    }
    // Night mode inversion happens before parsing, and a color string that Color.parseColor
    // rejects with IllegalArgumentException falls back to white.
    try {
      color = ContentUtil.invertColorIfNeeded(color);
      return Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      return Color.WHITE;
    }
  }

  /** Invert color spans */
  public static void invertColorSpans(Spannable spannable) {
    int len = spannable.length();
    for (InvertibleColorSpan span : spannable.getSpans(0, len, InvertibleColorSpan.class)) {
      // Spans already marked inverted are skipped, so calling this again on the same text does not
      // flip colors back; spans without a hex string are left alone.
      if (!span.isColorInverted && span.hexColorString != null) {
        String invertedColor = ContentUtil.invertColor(span.hexColorString);
        span.updateColor(invertedColor);
        span.isColorInverted = true;
      }
    }
  }

  public static String invertColorIfNeeded(String originalHex) {
    // The day/night helper is looked up through NSInject on every call, so the current UI mode is
    // read each time.
    DaynightUtil dayNightUtil = NSInject.get(DaynightUtil.class);
    if (dayNightUtil.isNightUiMode()) {
      // In night mode, we invert colors.
      return invertColor(originalHex);
    }
    return originalHex;
  }

  /** Invert color. */
  public static String invertColor(String originalHex) {
    // A leading "#" is added when missing, so both "FFFFFF" and "#FFFFFF" are accepted.
    if (!originalHex.startsWith("#")) {
      originalHex = "#" + originalHex;
    }
    int color = Color.parseColor(originalHex);
    // Colors of mid-range luminance are returned unchanged.
    double luminance = ColorUtils.calculateLuminance(color);
    // Luminance runs from 0 to 1, and only colors at or below 0.18 or at or above 0.82 are
    // inverted.
    if (luminance > 0.18 && luminance < 0.82) {
      return originalHex;
    }

    // Each of the low three bytes is subtracted from 255; for example, "#000000" becomes "#FFFFFF"
    // and "#FFFFFF" becomes "#000000". The masks keep only those bytes, so any alpha byte in an
    // eight-digit color is dropped from the result.
    int i = (int) Long.parseLong(originalHex.substring(1), 16);
    int invertedR = 255 - ((i >> 16) & 0xff);
    int invertedG = 255 - ((i >> 8) & 0xff);
    int invertedB = 255 - ((i >> 0) & 0xff);
    i = (invertedR << 16) + (invertedG << 8) + (invertedB);

    // The result always has six uppercase hex digits, because i holds only the three inverted
    // color bytes.
    String invertedHex = String.format(Locale.US, "#%06X", i);
    return invertedHex;
  }

  // Stores a merged style at the given index of the matching list in the style set builder.
  interface BiFunction {
    /**
     * The index is the entry's position in the base list, and mergedProto is the base entry with
     * the scoped fields merged over it.
     */
    void apply(DotsPostRenderingStyle$StyleSet$Builder builder, int index, Object mergedProto);
  }
}
