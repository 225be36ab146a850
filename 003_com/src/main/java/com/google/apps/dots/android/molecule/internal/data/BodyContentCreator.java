/*
 * Turns the body content messages of one article into bind Data records that article views render.
 * The constructor resolves the article's style set and builds a MarkupProcessor from its span
 * styles. createData(int, BodyContent) first builds a base record from the block style through
 * createData(int, String). It then switches on the content case to add view keys for text, images,
 * pull quotes, slideshows, videos, horizontal rules, iframes or ad slots, and returns null for
 * hidden or unusable content. Rich text goes through createSpannableString, which walks the DOM
 * tree with the processor's traversal state machine; the public callback and config fields must be
 * set before createData for their listeners and keys to appear.
 */
package com.google.apps.dots.android.molecule.internal.data;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.CharacterStyle;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.molecule.api.AutoValue_TapToLoadDisplayConfig;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.molecule.api.OnArticleComponentSeenListener;
import com.google.apps.dots.android.molecule.api.TapToLoadDisplayConfig;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache;
import com.google.apps.dots.android.molecule.internal.font.TypefaceWrapper;
import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.android.molecule.internal.http.ResourceUriUtil;
import com.google.apps.dots.android.molecule.internal.markup.CachingSpannableString;
import com.google.apps.dots.android.molecule.internal.markup.LinkSpan;
import com.google.apps.dots.android.molecule.internal.markup.MarkupProcessor;
import com.google.apps.dots.android.molecule.internal.markup.MarkupProcessor$2;
import com.google.apps.dots.android.molecule.internal.markup.MarkupProcessor$3;
import com.google.apps.dots.android.molecule.internal.markup.NodeTraversal;
import com.google.apps.dots.android.molecule.internal.markup.NodeTraversal$Node;
import com.google.apps.dots.android.molecule.internal.markup.SpanStyleWrapper;
import com.google.apps.dots.android.molecule.internal.view.ArticleIFrameView;
import com.google.apps.dots.android.molecule.internal.view.ArticleImageView;
import com.google.apps.dots.android.molecule.internal.view.ArticleImageView$ContentDataFiller;
import com.google.apps.dots.android.molecule.internal.view.ArticlePullQuoteView;
import com.google.apps.dots.android.molecule.internal.view.ArticleSlideshowView;
import com.google.apps.dots.android.molecule.internal.view.ArticleTextContentView;
import com.google.apps.dots.android.molecule.internal.view.ArticleVideoThumbnail;
import com.google.apps.dots.android.molecule.internal.view.ArticleVideoThumbnail$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.molecule.internal.view.ArticleYouTubeThumbnail;
import com.google.apps.dots.android.molecule.internal.view.ArticleYouTubeThumbnail$1;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.widget.TapToLoadFilter;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener;
import com.google.apps.dots.proto.DotsAds$VideoMonetizationInfo;
import com.google.apps.dots.proto.DotsAds$VideoMonetizationInfo$Builder;
import com.google.apps.dots.proto.DotsPostRendering$AdSlot;
import com.google.apps.dots.proto.DotsPostRendering$AppFamilyInfo;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$Article$ArticleFeature;
import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd;
import com.google.apps.dots.proto.DotsPostRendering$DOMElement;
import com.google.apps.dots.proto.DotsPostRendering$DOMNode;
import com.google.apps.dots.proto.DotsPostRendering$EditionInfo;
import com.google.apps.dots.proto.DotsPostRendering$HorizontalRule;
import com.google.apps.dots.proto.DotsPostRendering$Iframe;
import com.google.apps.dots.proto.DotsPostRendering$Iframe$HeightSource;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent$Builder;
import com.google.apps.dots.proto.DotsPostRendering$Info;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsPostRendering$PullQuote;
import com.google.apps.dots.proto.DotsPostRendering$Slide;
import com.google.apps.dots.proto.DotsPostRendering$SlideShow;
import com.google.apps.dots.proto.DotsPostRendering$TextContent;
import com.google.apps.dots.proto.DotsPostRendering$VideoContent;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Video;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension$Builder;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing$Builder;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Alignment;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsPostRenderingStyle$BlockStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$HorizontalRuleStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$ImageStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$SpanStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Visibility;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * One instance serves a single article. It reuses one MarkupProcessor for every text conversion,
 * so its conversions must run one at a time.
 */
public final class BodyContentCreator {
  public static final int BodyContentCreator$ar$NoOp = 0;
  /**
   * Used here to warn when a horizontal rule names a style the style set does not contain.
   */
  private static final Logd LOGD = Logd.get(BodyContentCreator.class);
  /**
   * When null, no tap-to-load keys are added. When set, it is cast to
   * AutoValue_TapToLoadDisplayConfig to read its image and slideshow labels, so another
   * implementation would fail with a ClassCastException.
   */
  public TapToLoadDisplayConfig tapToLoadDisplayConfig;
  /**
   * Holds the application context rather than the caller's context, so that keeping this creator
   * does not keep an activity alive.
   */
  public final Context appContext;
  public final DotsPostRendering$Article article;
  /**
   * Resolved once in the constructor. Block, image and horizontal rule styles are looked up in it
   * by id for every record.
   */
  private final DotsPostRenderingStyle$StyleSet styleSet;
  /**
   * Read once at construction, so a later change to the accessibility setting is not reflected in
   * slideshow spacers.
   */
  private final boolean touchExplorationEnabled;
  /**
   * Supplies the resources and the screen width and aspect ratio used to size headers, images,
   * videos and iframes.
   */
  public final DeviceInfo deviceInfo;
  /**
   * Shared by every createSpannableString call, which resets its traversal, style stack and
   * builder before each use.
   */
  public final MarkupProcessor markupProcessor;
  /**
   * When null, no click listener is attached to images, the brand logo or pull quotes; the video
   * click handlers receive it as it is, null included.
   */
  public NavigationCallbacks navigationCallbacks;
  /**
   * Applied in list order to every text spannable and every non-null block record this class
   * produces.
   */
  public final List styleDecorations = new LinkedList<>();
  /**
   * When null, video and YouTube blocks are built without an analytics playback listener.
   */
  public VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider videoListenerProvider$ar$class_merging;
  public OnArticleComponentSeenListener articleComponentSeenListener;

  /**
   * Requires a non-null article. It resolves the article's style set by post id and hands the
   * style set's span styles to a new MarkupProcessor.
   */
  public BodyContentCreator(Context context, DotsPostRendering$Article article, TypefaceResolver typefaceResolver) {
    this.appContext = context.getApplicationContext();
    this.deviceInfo = new DeviceInfo(this.appContext.getResources());
    Util.checkPrecondition(article != null);
    this.article = article;
    ContentUtil.getBackgroundColor(this.deviceInfo.resources, article);
    // Proto message fields that are unset read as null here, so each level falls back to
    // DEFAULT_INSTANCE and a missing info or post info yields the default post id.
    DotsPostRendering$PostInfo postInfo = (article.info_ == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : article.info_).postInfo_;
    String postId = (postInfo == null ? DotsPostRendering$PostInfo.DEFAULT_INSTANCE : postInfo).postId_;
    Resources resources = this.deviceInfo.resources;
    DotsPostRenderingStyle$Style style = article.style_ == null ? DotsPostRenderingStyle$Style.DEFAULT_INSTANCE : article.style_;
    // The style set depends on the post id, the resources and the article style together.
    this.styleSet = ContentUtil.getStyleSet(postId, resources, style);
    this.markupProcessor = new MarkupProcessor(this.appContext, typefaceResolver, this.styleSet.spanStyles_);
    // Reads the setting from the caller's context at construction time.
    this.touchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(context);
  }

  /**
   * Adds the attachment id and the image label when a tap-to-load config with an image label is
   * set. Example: a 150x250 image qualifies because its height is at least 200, while a 150x150
   * image gets no keys.
   */
  private final void addTapToLoadDataIfPresent(Data data, DotsPostRenderingCommon$Image image) {
    TapToLoadDisplayConfig tapToLoadDisplayConfig = this.tapToLoadDisplayConfig;
    if (tapToLoadDisplayConfig != null) {
      // Only images that are at least 200 on one side get a tap-to-load label.
      if ((((AutoValue_TapToLoadDisplayConfig) tapToLoadDisplayConfig).imageLabel != null) && (image.width_ >= 200 || image.height_ >= 200)) {
        // A missing attachment falls back to the default instance, so the stored id is the default
        // attachment id rather than null.
        Data$Key key = TapToLoadFilter.DK_ATTACHMENT_ID;
        DotsPostRenderingCommon$AttachmentRef attachment = image.attachment_;
        if (attachment == null) {
          attachment = DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
        }
        data.put(key, attachment.attachmentId_);
        data.put(TapToLoadFilter.DK_TAP_TO_LOAD_LABEL, ((AutoValue_TapToLoadDisplayConfig) this.tapToLoadDisplayConfig).imageLabel);
      }
    }
  }

  /**
   * Returns null for a null node. Otherwise it returns the node's text with styles, relative dates
   * and links applied, followed by every style decoration, wrapped in a CachingSpannableString.
   * Callers pass DEFAULT_INSTANCE instead of null so they get a non-null result.
   */
  private final Spannable createSpannableString(DotsPostRendering$DOMNode node) {
    SpannableStringBuilder domStream;
    if (node != null) {
      MarkupProcessor processor = this.markupProcessor;
      // Reset the processor before walking the DOM tree.
      NodeTraversal traversal = processor.traversal;
      // State -1 marks a reset traversal; the check before the walk below rejects any other state,
      // so this reset must come first.
      traversal.state = -1;
      traversal.stack.clear();
      traversal.currentNode = null;
      processor.styleState.mergedStyleStack.clear();
      // A fresh builder keeps the spannables returned by earlier calls from receiving this node's
      // text.
      processor.spannableStringBuilder = new SpannableStringBuilder();
      // The span style with an empty id is the default style.
      DotsPostRenderingStyle$SpanStyle defaultStyle = null;
      // Takes the first span style whose id is empty. If none has an empty id, the wrapper below
      // holds a single null entry.
      Iterator styleIterator = processor.styles.iterator();
      while (styleIterator.hasNext()) {
        DotsPostRenderingStyle$SpanStyle spanStyle = (DotsPostRenderingStyle$SpanStyle) styleIterator.next();
        if (spanStyle.id_.isEmpty()) {
          defaultStyle = spanStyle;
          break;
        }
      }
      // Opens the default style around the whole text; the onEndStyleInTraversal call after the
      // loop closes it.
      processor.onStartStyleInTraversal(new SpanStyleWrapper(new DotsPostRenderingStyle$SpanStyle[] {defaultStyle}));
      traversal = processor.traversal;
      if (traversal.state != -1) {
        throw new IllegalStateException("You must call reset before starting a traversal.");
      }
      // State 0 means started. The root is pushed as a start node, and the loop pops nodes from
      // this stack.
      traversal.state = 0;
      traversal.stack.push(new NodeTraversal$Node(node));
      // Each pass advances the traversal one step and then handles the resulting event: 2 starts
      // an element, 4 emits its text, 3 ends it, and 1 ends the loop.
      while (true) {
        // Advance the traversal by one step.
        traversal = processor.traversal;
        int state = traversal.state;
        // Advancing a finished (1) or reset (-1) traversal is an error.
        if (state == 1 || state == -1) {
          throw new IllegalStateException("Cannot advance the traversal.");
        }
        // An empty stack means the closing marker of the root has been handled, so the walk is
        // done.
        if (traversal.stack.isEmpty()) {
          traversal.state = 1;
        } else if (traversal.state == 2 && !traversal.currentNode.text_.isEmpty()) {
          traversal.state = 4;
        } else {
          // A popped end marker produces the end event; a popped start node produces the start
          // event.
          NodeTraversal$Node next = traversal.stack.pop();
          traversal.currentNode = next.domNode;
          if (next.isEndNode) {
            traversal.state = 3;
          } else {
            traversal.state = 2;
            // The end marker is pushed before the children, so it is popped only after every child
            // subtree has been handled.
            traversal.stack.push(new NodeTraversal$Node(traversal.currentNode, true));
            DotsPostRendering$DOMElement element = traversal.currentNode.element_;
            if (element == null) {
              element = DotsPostRendering$DOMElement.DEFAULT_INSTANCE;
            }
            // Children are pushed in reverse so that they are visited in order.
            for (int i = element.child_.size() - 1; i >= 0; i--) {
              DotsPostRendering$DOMNode child = element.child_.get(i);
              traversal.stack.push(new NodeTraversal$Node(child));
            }
          }
        }
        // Stops before the event handling below, which needs a current node.
        if (traversal.state == 1) {
          break;
        }
        traversal = processor.traversal;
        int event = traversal.state;
        // Text and end events use the same element as their start event, falling back to the
        // default element when unset.
        DotsPostRendering$DOMElement element = traversal.currentNode.element_;
        if (element == null) {
          element = DotsPostRendering$DOMElement.DEFAULT_INSTANCE;
        }
        if (event == 2) {
          // Element start: mark the position and push the element's styles.
          if (element != null) {
            // SPAN_MARK_MARK keeps a zero-length span at this offset while later text is inserted
            // after it.
            SpannableStringBuilder builder = processor.spannableStringBuilder;
            int length = builder.length();
            // The zero-length span stays at this offset while
            // text is appended after it, so its start records where the element's content begins.
            builder.setSpan(element, length, length, Spanned.SPAN_MARK_MARK);
            // Two styles apply to each element: the one whose id is an underscore plus the tag
            // (tag "b" looks up "_b"), then the element's own span style id.
            DotsPostRenderingStyle$SpanStyle[] elementStyles = {
                processor.getStyleForId("_".concat(String.valueOf(element.tag_))),
                processor.getStyleForId(element.spanStyleId_)};
            processor.onStartStyleInTraversal(new SpanStyleWrapper(elementStyles));
          }
        } else if (event == 3) {
          // Element end: resolve relative dates, pop styles and add links.
          if (element != null) {
            SpannableStringBuilder builder = processor.spannableStringBuilder;
            int end = builder.length();
            // The element's start marker is fetched through processor.getLast; if none is
            // returned, the traversal is treated as broken and the method throws.
            DotsPostRendering$DOMElement startMarker = (DotsPostRendering$DOMElement) processor.getLast(new MarkupProcessor$2(element), DotsPostRendering$DOMElement.class);
            if (startMarker == null) {
              throw new IllegalStateException("Could not find start span for DOMElement: ".concat(element.toString()));
            }
            int start = builder.getSpanStart(startMarker);
            // Date replacement is skipped for elements that produced no text.
            if (start != end) {
              String relativeDate = MarkupProcessor.getAttributeValue(element.attributes_, "do-relative-date");
              if (!TextUtils.isEmpty(relativeDate)) {
                try {
                  // A do-relative-date value is parsed as epoch milliseconds and turned into a
                  // relative phrase with minute resolution (60000 ms). Example: a value two hours
                  // before now becomes a phrase such as "2 hours ago", depending on the locale.
                  relativeDate = DateUtils.getRelativeTimeSpanString(Long.parseLong(relativeDate), new Date().getTime(), 60000L).toString();
                } catch (NumberFormatException e) {
                  // A value that is not a number is logged, and the element's text is left as it
                  // was.
                  MarkupProcessor.LOGD.w("Unable to parse epoch: ".concat(String.valueOf(relativeDate)), new Object[0]);
                  relativeDate = null;
                }
              } else {
                relativeDate = null;
              }
              if (relativeDate != null) {
                // The element's whole text, from its start marker to the current end, is replaced
                // by the relative date phrase.
                builder.replace(start, end, relativeDate);
              }
            }
            // Matches the onStartStyleInTraversal call made at this element's start event.
            processor.onEndStyleInTraversal();
            SpannableStringBuilder linkBuilder = processor.spannableStringBuilder;
            int linkEnd = linkBuilder.length();
            DotsPostRendering$DOMElement linkMarker = (DotsPostRendering$DOMElement) processor.getLast(new MarkupProcessor$3(element), DotsPostRendering$DOMElement.class);
            if (linkMarker == null) {
              throw new IllegalStateException("Could not find start span for DOMElement: ".concat(element.toString()));
            }
            int linkStart = linkBuilder.getSpanStart(linkMarker);
            // The marker is removed so it does not stay in the returned text.
            linkBuilder.removeSpan(linkMarker);
            // Links are added only when the marker was found in the builder and the element covers
            // at least one character.
            if (linkStart != -1 && linkStart != linkEnd) {
              Internal$ProtobufList attributes = element.attributes_;
              List spans = new ArrayList<>();
              String postId = MarkupProcessor.getAttributeValue(attributes, "data-post-id");
              String href = MarkupProcessor.getAttributeValue(attributes, "href");
              String articleVersion = MarkupProcessor.getAttributeValue(attributes, "data-post-native-article-version");
              // When the linked post's native article version cannot be rendered, the post id is
              // dropped so the link relies on href alone. A non-numeric version makes
              // Integer.parseInt throw NumberFormatException out of this method.
              if (!TextUtils.isEmpty(articleVersion) && !ArticleRenderingEvaluator.canRenderArticle(Integer.parseInt(articleVersion))) {
                postId = null;
              }
              // An element with neither an href nor a usable post id gets no link span.
              if (!TextUtils.isEmpty(href) || !TextUtils.isEmpty(postId)) {
                spans.add(new LinkSpan(processor.navigationCallbacks, href, postId));
              }
              for (CharacterStyle span : (List<CharacterStyle>) spans) {
                // Text inserted later at either
                // edge is not linked.
                linkBuilder.setSpan(span, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              }
            }
          }
        } else if (event == 4) {
          // Only text events reach here, so the current node's text is appended at the end of the
          // builder.
          processor.spannableStringBuilder.append(processor.traversal.currentNode.text_);
        }
      }
      // Closes the default style opened before the walk.
      processor.onEndStyleInTraversal();
      domStream = processor.spannableStringBuilder;
    } else {
      domStream = null;
    }
    // Decorations run after the walk, so they see the finished text with all markup spans applied.
    if (domStream != null) {
      for (StyleDecoration styleDecoration : (List<StyleDecoration>) this.styleDecorations) {
        styleDecoration.applyTextStyle(domStream);
      }
    }
    if (domStream == null) {
      return null;
    }
    return new CachingSpannableString(domStream);
  }

  /**
   * Attaches a click listener that carries this creator and the image content; nothing is added
   * while navigationCallbacks is null.
   */
  public final void addImageClickListeners(Data data, DotsPostRendering$ImageContent imageContent) {
    if (this.navigationCallbacks != null) {
      data.put(ArticleImageView.DK_ON_CLICK_LISTENER, new ImageContentClickListener(this, imageContent));
    }
  }

  /**
   * Returns null for a block whose style hides it, for an unknown content case, and for content
   * its branch cannot render. The trace section is closed in the finally block on every return and
   * exception.
   */
  final Data createData(int index, DotsPostRendering$BodyContent content) {
    Trace.beginSection(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_13(content.blockStyleId_, "Creating data: "));
    try {
      // The base record carries the block style keys that the branches below read and extend, such
      // as max width and margin.
      Data data = createData(index, content.blockStyleId_);
      // createData(int, String) stores visibility as the enum number minus one, so a stored 2
      // (enum number 3) drops the block before any view keys are built.
      if (data.containsKey(Block.DK_VISIBILITY) && data.getAsInteger(Block.DK_VISIBILITY).intValue() == 2) {
        return null;
      }
      // Each case number selects the oneof payload that the branch then casts content.bodyContent_
      // to.
      int bodyContentCase = content.bodyContentCase_;
      if (bodyContentCase == 4) {
        DotsPostRendering$DOMNode text = ((DotsPostRendering$TextContent) content.bodyContent_).text_;
        Spannable spannable = createSpannableString(text == null ? DotsPostRendering$DOMNode.DEFAULT_INSTANCE : text);
        boolean hasArticle = this.article != null;
        data.put(BindAdapter.DK_VIEW_RES_ID, ArticleTextContentView.LAYOUT);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleTextContentView.EQUALITY_FIELDS);
        data.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, true);
        // Change animation type 2 is also used for pull quotes, slideshows and videos.
        data.putInternal(R.id.MoleculeItemAnimator_changeAnimType, 2);
        data.putInternal(R.id.MoleculeItemAnimator_changeAnimEqualityFields, ArticleTextContentView.CHANGE_ANIM_EQUALITY_FIELDS);
        data.put(ArticleTextContentView.DK_SPANNABLE_TEXT, spannable);
        // A plain string copy of the spannable is stored alongside the styled version.
        data.put(ArticleTextContentView.DK_TEXT_CONTENT, spannable.toString());
        data.put(ArticleTextContentView.DK_IGNORE_THEME_INVERSION, !hasArticle);
        // Line height keys from the block style are copied into the keys the text view reads.
        data.copy(data, Block.DK_LINE_HEIGHT, R.id.ArticleTextView_lineHeight);
        data.copy(data, Block.DK_LINE_HEIGHT_MULTIPLIER, R.id.ArticleTextView_lineHeightMultiplier);
      } else if (bodyContentCase == 5) {
        String id = content.id_;
        DotsPostRendering$ImageContent imageContent = (DotsPostRendering$ImageContent) content.bodyContent_;
        DotsPostRenderingCommon$Image image = imageContent.image_ == null ? DotsPostRenderingCommon$Image.DEFAULT_INSTANCE : imageContent.image_;
        if (ContentUtil.hasAttachmentId(image)) {
          if ("PRIMARY_IMAGE".equals(id)) {
            DotsPostRenderingDimensions$Dimension maxWidth = (DotsPostRenderingDimensions$Dimension) data.get(Block.DK_MAX_WIDTH);
            // A header image narrower than the screen uses the default layout.
            int layout = maxWidth != null && maxWidth.unitCase_ == 1 && ((Float) maxWidth.unit_).floatValue() < this.deviceInfo.widthDp
                ? ArticleImageView.DEFAULT_LAYOUT : ArticleImageView.HEADER_LAYOUT;
            DotsPostRenderingCommon$AttachmentRef attachment = image.attachment_;
            String attachmentId = (attachment == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachment).attachmentId_;
            ArticleImageView$ContentDataFiller filler = ArticleImageView.newContentDataFiller(this.appContext);
            filler.setBasics$ar$ds(layout, attachmentId, image.width_, image.height_, false);
            DotsPostRendering$DOMNode attribution = imageContent.attribution_;
            filler.attribution = createSpannableString(attribution == null ? DotsPostRendering$DOMNode.DEFAULT_INSTANCE : attribution);
            // The header is limited to 0.85 times the device aspect ratio, so a device ratio of
            // 2.0 caps it at 1.7.
            filler.maxAspectRatio = this.deviceInfo.aspectRatio * 0.85F;
            filler.fill$ar$ds(data);
            addImageClickListeners(data, imageContent);
            addTapToLoadDataIfPresent(data, image);
          } else if ("BRAND_LOGO".equals(id)) {
            ArticleImageView$ContentDataFiller filler = ArticleImageView.newContentDataFiller(this.appContext);
            DotsPostRenderingCommon$AttachmentRef attachment = image.attachment_;
            filler.setBasics$ar$ds(ArticleImageView.BRAND_ICON_LAYOUT,
                (attachment == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachment).attachmentId_,
                image.width_, image.height_, false);
            if (this.article != null) {
              DotsPostRendering$Info info = this.article.info_;
              DotsPostRendering$AppFamilyInfo appFamilyInfo = (info == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : info).appFamilyInfo_;
              filler.contentDescriptionOverride = (appFamilyInfo == null ? DotsPostRendering$AppFamilyInfo.DEFAULT_INSTANCE : appFamilyInfo).name_;
            }
            filler.fill$ar$ds(data);
            if (this.navigationCallbacks != null) {
              data.put(ArticleImageView.DK_ON_CLICK_LISTENER, new OpenEditionClickListener(this));
            }
            // The top margin is read back from the record and may be replaced so that the logo
            // overlaps the header.
            if (this.article != null) {
              DotsPostRenderingDimensions$Spacing margin = (DotsPostRenderingDimensions$Spacing) data.get(R.id.BlockStyle_margin);
              if (margin != null) {
                DotsPostRenderingDimensions$Spacing$Builder marginBuilder = (DotsPostRenderingDimensions$Spacing$Builder) margin.toBuilder();
                DotsPostRenderingDimensions$Spacing currentMargin = (DotsPostRenderingDimensions$Spacing) marginBuilder.instance;
                DotsPostRenderingDimensions$Dimension top;
                // Bit 2 marks top as set. An unset top falls back to the default dimension.
                if ((currentMargin.bitField0_ & 2) != 0) {
                  top = currentMargin.top_;
                  if (top == null) {
                    top = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
                  }
                } else {
                  top = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
                }
                // The builder must copy its instance before any mutation so the message read from
                // the record stays unchanged.
                marginBuilder.copyOnWrite();
                DotsPostRenderingDimensions$Spacing updatedMargin = (DotsPostRenderingDimensions$Spacing) marginBuilder.instance;
                top.getClass();
                updatedMargin.top_ = top;
                updatedMargin.bitField0_ |= 2;
                // The logo peeks only when the header has primary content and the article allows
                // PEEKING_LOGO; otherwise the record keeps its block style margin.
                DotsPostRendering$BodyContent headerContent = Iterables.find$ar$ds(this.article.header_,
                    PrimaryContentPredicate.INSTANCE);
                if (headerContent != null && ContentUtil.allowsFeature(this.article, DotsPostRendering$Article$ArticleFeature.PEEKING_LOGO)) {
                  // Pull the logo up so that it peeks over the header.
                  DotsPostRenderingDimensions$Spacing headerMargin = null;
                  // The header block's bottom margin is part of the upward shift; a header without
                  // a block style adds 0.
                  DotsPostRenderingStyle$BlockStyle headerStyle = (DotsPostRenderingStyle$BlockStyle) ContentUtil.findById(styleSet.blockStyles_,
                      new BlockStyleIdFunction(), headerContent.blockStyleId_);
                  if (headerStyle != null) {
                    headerMargin = headerStyle.margin_;
                    if (headerMargin == null) {
                      headerMargin = DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE;
                    }
                  }
                  float headerBottomMargin;
                  if (headerMargin == null) {
                    headerBottomMargin = 0.0F;
                  } else {
                    DotsPostRenderingDimensions$Dimension bottom = headerMargin.bottom_;
                    headerBottomMargin = ViewUtil.getDimensionPx(this.deviceInfo.resources,
                        bottom == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : bottom);
                  }
                  Float aspectRatio = data.getAsFloat(ArticleImageView.DK_IMAGE_ASPECT_RATIO);
                  DotsPostRenderingDimensions$Dimension maxWidth = (DotsPostRenderingDimensions$Dimension) data.get(Block.DK_MAX_WIDTH);
                  float halfLogoHeight;
                  if (maxWidth != null && aspectRatio != null) {
                    float maxWidthPx = ViewUtil.getDimensionPx(this.deviceInfo.resources, maxWidth);
                    // Half the logo height, capped at half its max width. Example: max width 96 px
                    // and aspect ratio 0.5 give min(24, 48) = 24 px.
                    halfLogoHeight = Math.min(aspectRatio.floatValue() * maxWidthPx / 2.0F, maxWidthPx / 2.0F);
                  } else {
                    halfLogoHeight = 0.0F;
                  }
                  // Example: a 24 px half height plus a 16 px header bottom margin gives 40 px,
                  // stored as a negative top margin so the logo moves up.
                  float offset = halfLogoHeight + headerBottomMargin;
                  float topDp = ViewUtil.pxToDp(-offset, this.deviceInfo.resources);
                  DotsPostRenderingDimensions$Dimension$Builder topBuilder = (DotsPostRenderingDimensions$Dimension$Builder) DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.createBuilder();
                  topBuilder.copyOnWrite();
                  DotsPostRenderingDimensions$Dimension topInstance = (DotsPostRenderingDimensions$Dimension) topBuilder.instance;
                  // Unit case 1 is the case this file compares against widthDp, and it holds the
                  // converted value.
                  topInstance.unitCase_ = 1;
                  topInstance.unit_ = topDp;
                  marginBuilder.copyOnWrite();
                  DotsPostRenderingDimensions$Spacing marginInstance = (DotsPostRenderingDimensions$Spacing) marginBuilder.instance;
                  DotsPostRenderingDimensions$Dimension newTop = (DotsPostRenderingDimensions$Dimension) topBuilder.build();
                  newTop.getClass();
                  marginInstance.top_ = newTop;
                  marginInstance.bitField0_ |= 2;
                  // Replaces the margin from the block style with one carrying the negative top.
                  data.putInternal(R.id.BlockStyle_margin, marginBuilder.build());
                }
              }
            }
          } else {
            DotsPostRenderingCommon$AttachmentRef attachment = image.attachment_;
            String attachmentId = (attachment == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachment).attachmentId_;
            ArticleImageView$ContentDataFiller filler = ArticleImageView.newContentDataFiller(this.appContext);
            // Inline images keep the animated GIF flag, which the header and logo layouts pass as
            // false.
            filler.setBasics$ar$ds(ArticleImageView.DEFAULT_LAYOUT, attachmentId, image.width_, image.height_, image.isAnimatedGif_);
            DotsPostRendering$DOMNode caption = imageContent.caption_;
            filler.caption = createSpannableString(caption == null ? DotsPostRendering$DOMNode.DEFAULT_INSTANCE : caption);
            DotsPostRendering$DOMNode attribution = imageContent.attribution_;
            filler.attribution = createSpannableString(attribution == null ? DotsPostRendering$DOMNode.DEFAULT_INSTANCE : attribution);
            filler.fill$ar$ds(data);
            // Without a max width from the block style, the filler's sizing stands as it is.
            DotsPostRenderingDimensions$Dimension maxWidth = (DotsPostRenderingDimensions$Dimension) data.get(Block.DK_MAX_WIDTH);
            if (maxWidth != null) {
              int unitCase = maxWidth.unitCase_;
              float maxWidthValue;
              // Unit cases 1 and 2 hold a float; any other case is read as 0.
              if (unitCase == 1 || unitCase == 2) {
                maxWidthValue = (Float) maxWidth.unit_;
              } else {
                maxWidthValue = 0.0F;
              }
              // Example: on a 400 dp screen with a 600 max width, widthDp is 400; an image 240
              // wide then has scale 0.6.
              float widthDp = Math.min(this.deviceInfo.widthDp, maxWidthValue);
              float widthPx = ViewUtil.dpToPx(widthDp, this.deviceInfo.resources);
              float imageWidth = image.width_;
              double scale = imageWidth / widthDp;
              float imageAspectRatio = image.height_ / imageWidth;
              float heightDp = ViewUtil.pxToDp(widthPx * imageAspectRatio, this.deviceInfo.resources);
              // An image counts as tall when height/width reaches four times the device aspect
              // ratio or its height at the shown width reaches 1200 dp. Example: with device ratio
              // 1.5, a 1000x6000 image (ratio 6) is tall.
              boolean isTall = imageAspectRatio >= this.deviceInfo.aspectRatio * 4.0F || heightDp >= 1200.0F;
              // Small or very tall images are shown at half the maximum width.
              if (scale <= 0.75 || isTall) {
                DotsPostRenderingDimensions$Dimension$Builder builder = (DotsPostRenderingDimensions$Dimension$Builder) maxWidth.toBuilder();
                builder.copyOnWrite();
                DotsPostRenderingDimensions$Dimension instance = (DotsPostRenderingDimensions$Dimension) builder.instance;
                instance.unitCase_ = 1;
                instance.unit_ = maxWidthValue / 2.0F;
                maxWidth = (DotsPostRenderingDimensions$Dimension) builder.build();
              }
              // Written back even when unchanged, so the record holds the final max width either
              // way.
              data.putInternal(Block.DK_MAX_WIDTH, maxWidth);
            }
            addImageClickListeners(data, imageContent);
            addTapToLoadDataIfPresent(data, image);
          }
          // Bit 8 marks imageStyleId as set; without it, no corner radius or elevation keys are
          // added.
          if ((image.bitField0_ & 8) != 0) {
            DotsPostRenderingStyle$ImageStyle imageStyle = (DotsPostRenderingStyle$ImageStyle) ContentUtil.findById(styleSet.imageStyles_,
                new ImageStyleIdFunction(), image.imageStyleId_);
            if (imageStyle != null) {
              float cornerRadius;
              // Bit 4 marks a corner radius and bit 2 an elevation; each missing one is stored as
              // 0.
              if ((imageStyle.bitField0_ & 4) != 0) {
                Resources resources = this.deviceInfo.resources;
                DotsPostRenderingDimensions$Dimension cornerRadiusDimension = imageStyle.cornerRadius_;
                cornerRadius = ViewUtil.getDimensionPx(resources,
                    cornerRadiusDimension == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : cornerRadiusDimension);
              } else {
                cornerRadius = 0.0F;
              }
              float elevation = 0.0F;
              if ((imageStyle.bitField0_ & 2) != 0) {
                Resources resources = this.deviceInfo.resources;
                DotsPostRenderingDimensions$Dimension elevationDimension = imageStyle.elevation_;
                elevation = ViewUtil.getDimensionPx(resources,
                    elevationDimension == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : elevationDimension);
              }
              // Both keys are written whenever the image style is found, so the view gets explicit
              // values even when both are 0.
              data.put(ArticleImageView.DK_CORNER_RADIUS, cornerRadius);
              data.put(ArticleImageView.DK_ELEVATION, elevation);
            }
          }
        } else {
          data = null;
        }
      } else if (bodyContentCase == 10) {
        DotsPostRendering$DOMNode quote = ((DotsPostRendering$PullQuote) content.bodyContent_).quote_;
        Spannable spannable = createSpannableString(quote == null ? DotsPostRendering$DOMNode.DEFAULT_INSTANCE : quote);
        data.put(BindAdapter.DK_VIEW_RES_ID, ArticlePullQuoteView.LAYOUT);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticlePullQuoteView.EQUALITY_FIELDS);
        data.putInternal(R.id.MoleculeItemAnimator_changeAnimType, 2);
        data.putInternal(R.id.MoleculeItemAnimator_changeAnimEqualityFields, ArticlePullQuoteView.CHANGE_ANIM_EQUALITY_FIELDS);
        // Pull quotes use a fixed corner radius of 64 and an elevation of 4, not values from the
        // style set.
        data.put(ArticleImageView.DK_CORNER_RADIUS, 64.0F);
        data.put(ArticleImageView.DK_ELEVATION, 4.0F);
        data.putInternal(R.id.ArticlePullQuoteView_quoteText, spannable);
        if (this.navigationCallbacks != null) {
          // The listener receives the quote text so that a click can act on it.
          data.putInternal(R.id.ArticlePullQuoteView_onClickListener, new PullQuoteClickListener(this, spannable));
        }
      } else if (bodyContentCase == 7) {
        DotsPostRendering$SlideShow slideShow = (DotsPostRendering$SlideShow) content.bodyContent_;
        // A slideshow without slides produces no record.
        if (slideShow.slide_.size() > 0) {
          List slides = slideShow.slide_;
          float aspectRatioSum = 0.0F;
          for (DotsPostRendering$Slide slide : (List<DotsPostRendering$Slide>) slides) {
            DotsPostRenderingCommon$Image slideImage = slide.image_;
            if (slideImage == null) {
              slideImage = DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
            }
            float slideHeight = slideImage.height_;
            // Sums height/width per slide. Example: 800x600 (0.75) and 600x600 (1.0) average to
            // 0.875, which is stored as the slideshow aspect ratio.
            aspectRatioSum += slideHeight / slideImage.width_;
          }
          float averageAspectRatio = aspectRatioSum / slides.size();
          List slideList = new ArrayList<>(slides.size());
          for (int i = 0; i < slides.size(); i++) {
            DotsPostRendering$Slide slide = (DotsPostRendering$Slide) slides.get(i);
            DotsPostRenderingCommon$Image slideImage = slide.image_;
            if (slideImage == null) {
              slideImage = DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
            }
            DotsPostRenderingCommon$AttachmentRef attachment = slideImage.attachment_;
            if (attachment == null) {
              attachment = DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
            }
            String attachmentId = attachment.attachmentId_;
            Data slideData = new Data();
            // The index prefix keeps keys distinct when two slides share an attachment; slide 0
            // gets "0-" followed by its attachment id.
            slideData.putInternal(R.id.SlideshowRecyclerView_primaryKey, i + "-" + attachmentId);
            // Each slide image is wrapped in an ImageContent so the image click listener can be
            // reused for slides.
            DotsPostRendering$ImageContent$Builder imageContentBuilder = DotsPostRendering$ImageContent.DEFAULT_INSTANCE.createBuilder();
            imageContentBuilder.copyOnWrite();
            DotsPostRendering$ImageContent instance = imageContentBuilder.instance;
            slideImage.getClass();
            instance.image_ = slideImage;
            instance.bitField0_ |= 1;
            addImageClickListeners(slideData, imageContentBuilder.build());
            DotsPostRendering$DOMNode caption = slide.caption_;
            if (caption == null) {
              caption = DotsPostRendering$DOMNode.DEFAULT_INSTANCE;
            }
            Spannable captionText = createSpannableString(caption);
            // Empty captions are left out of the slide record, while attribution is stored
            // whenever it is non-null.
            if (captionText != null && captionText.length() > 0) {
              slideData.put(ArticleSlideshowView.DK_SLIDE_CAPTION, captionText);
            }
            DotsPostRendering$DOMNode attribution = slide.attribution_;
            if (attribution == null) {
              attribution = DotsPostRendering$DOMNode.DEFAULT_INSTANCE;
            }
            Spannable attributionText = createSpannableString(attribution);
            if (attributionText != null) {
              slideData.put(ArticleSlideshowView.DK_SLIDE_ATTRIBUTION, attributionText);
            }
            ArticleImageView$ContentDataFiller filler = ArticleImageView.newContentDataFiller(this.appContext);
            filler.setBasics$ar$ds(ArticleImageView.SLIDE_LAYOUT, attachmentId, slideImage.width_, slideImage.height_, false);
            filler.caption = captionText;
            filler.attribution = attributionText;
            filler.fill$ar$ds(slideData);
            slideList.add(slideData);
            // Spacers between slides are left out when touch exploration is on.
            if (!this.touchExplorationEnabled && i < slides.size() - 1) {
              String dividerKey = i + "-divider-" + attachmentId;
              Data dividerData = new Data();
              dividerData.putInternal(R.id.SlideshowRecyclerView_primaryKey, dividerKey);
              dividerData.put(BindAdapter.DK_VIEW_RES_ID, ArticleSlideshowView.SPACER_LAYOUT);
              slideList.add(dividerData);
            }
          }
          data.put(BindAdapter.DK_VIEW_RES_ID, ArticleSlideshowView.LAYOUT);
          data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleSlideshowView.EQUALITY_FIELDS);
          data.putInternal(R.id.MoleculeItemAnimator_changeAnimType, 2);
          data.putInternal(R.id.MoleculeItemAnimator_changeAnimEqualityFields, ArticleSlideshowView.CHANGE_ANIM_EQUALITY_FIELDS);
          data.putInternal(ArticleSlideshowView.DK_SLIDE_ASPECT_RATIO, averageAspectRatio);
          data.put(ArticleSlideshowView.DK_SLIDESHOW_LIST, ImmutableList.copyOf(slideList));
          // The slideshow label uses the first slide's attachment and, unlike single images, has
          // no size threshold.
          TapToLoadDisplayConfig tapToLoadDisplayConfig = this.tapToLoadDisplayConfig;
          if (tapToLoadDisplayConfig != null) {
            if (((AutoValue_TapToLoadDisplayConfig) tapToLoadDisplayConfig).slideshowLabel != null) {
              Data$Key key = TapToLoadFilter.DK_ATTACHMENT_ID;
              DotsPostRenderingCommon$Image firstImage = slideShow.slide_.get(0).image_;
              DotsPostRenderingCommon$AttachmentRef firstAttachment = (firstImage == null ? DotsPostRenderingCommon$Image.DEFAULT_INSTANCE : firstImage).attachment_;
              data.put(key, (firstAttachment == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : firstAttachment).attachmentId_);
              data.put(TapToLoadFilter.DK_TAP_TO_LOAD_LABEL, ((AutoValue_TapToLoadDisplayConfig) this.tapToLoadDisplayConfig).slideshowLabel);
            }
          }
        } else {
          data = null;
        }
      } else if (bodyContentCase == 6) {
        DotsPostRendering$VideoContent videoContent = (DotsPostRendering$VideoContent) content.bodyContent_;
        // Bit 1 must mark the video as set, or the precondition check fails.
        Util.checkPrecondition((videoContent.bitField0_ & 1) == 1);
        VideoData videoData = new VideoData();
        DotsPostRenderingCommon$Video video = videoContent.video_ == null ? DotsPostRenderingCommon$Video.DEFAULT_INSTANCE : videoContent.video_;
        // A YouTube id (bit 2) takes priority; otherwise an attachment (bit 1) is required and is
        // used through its id if present, or else through its URL.
        if ((video.bitField0_ & 2) != 0) {
          videoData.youtubeId = video.youtubeId_;
        } else {
          if ((video.bitField0_ & 1) == 0) {
            throw new IllegalArgumentException("Found VideoContent, but missing a video or YT ID");
          }
          DotsPostRenderingCommon$AttachmentRef attachment = video.attachment_ == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : video.attachment_;
          if ((attachment.bitField0_ & 1) != 0) {
            // An attachment id becomes a resource URI. Without an id or a URL (bit 2), the method
            // throws.
            videoData.videoUri = ResourceUriUtil.getAttachmentUri(attachment.attachmentId_);
          } else {
            if ((attachment.bitField0_ & 2) == 0) {
              throw new IllegalArgumentException("Found VideoContent with empty attachment.");
            }
            videoData.videoUri = Uri.parse(attachment.attachmentUrl_);
          }
        }
        DotsPostRenderingCommon$Image thumbnail = video.thumbnail_;
        if (thumbnail == null) {
          thumbnail = DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
        }
        // A thumbnail with an attachment id supplies the thumbnail id and its size as the first
        // guess at the video size.
        if (thumbnail != null && ContentUtil.hasAttachmentId(thumbnail)) {
          DotsPostRenderingCommon$AttachmentRef thumbnailAttachment = thumbnail.attachment_;
          videoData.thumbnailAttachmentId = (thumbnailAttachment == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : thumbnailAttachment).attachmentId_;
          videoData.videoWidth = thumbnail.width_;
          videoData.videoHeight = thumbnail.height_;
        }
        // Explicit video width and height (bits 4 and 8) replace the thumbnail size only when both
        // are set.
        if ((video.bitField0_ & 8) != 0 && (video.bitField0_ & 4) != 0) {
          videoData.videoHeight = video.height_;
          videoData.videoWidth = video.width_;
        }
        // Without known dimensions, fall back to a full-width 16:9 frame.
        if (videoData.videoHeight == 0 || videoData.videoWidth == 0) {
          videoData.videoWidth = Math.round(this.deviceInfo.widthPx);
          videoData.videoHeight = Math.round(this.deviceInfo.widthPx * 0.5625F);
        }
        Uri videoUri = videoData.videoUri;
        // URI videos and YouTube ids are mutually exclusive by construction above; a video with
        // neither produces no record.
        if (videoUri != null) {
          VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider provider = this.videoListenerProvider$ar$class_merging;
          VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener listener;
          // The listener is fetched by edition, post id and video URI when a provider is set.
          if (provider != null) {
            listener = NSInject.get(VideoAnalyticsUtil.class).getOrCreateListener$ar$ds(provider.originalEdition,
                provider.readingEdition, provider.postId, videoUri.toString(), 0, null, null);
          } else {
            listener = null;
          }
          PublisherVideoCardSeenListener onCardSeenListener = new PublisherVideoCardSeenListener(this, videoData);
          Context appContext = this.appContext;
          int videoWidth = videoData.videoWidth;
          int videoHeight = videoData.videoHeight;
          String thumbnailAttachmentId = videoData.thumbnailAttachmentId;
          DotsAds$VideoMonetizationInfo monetizationInfo = video.monetizationInfo_;
          if (monetizationInfo == null) {
            monetizationInfo = DotsAds$VideoMonetizationInfo.DEFAULT_INSTANCE;
          }
          NavigationCallbacks navigationCallbacks = this.navigationCallbacks;
          data.put(BindAdapter.DK_VIEW_RES_ID, ArticleVideoThumbnail.LAYOUT);
          data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleVideoThumbnail.EQUALITY_FIELDS);
          data.putInternal(R.id.MoleculeItemAnimator_changeAnimType, 2);
          data.putInternal(R.id.MoleculeItemAnimator_changeAnimEqualityFields, ArticleVideoThumbnail.CHANGE_ANIM_EQUALITY_FIELDS);
          data.putInternal(ArticleVideoThumbnail.DK_ON_CARD_SEEN_LISTENER, onCardSeenListener);
          // The test midroll config applies only when the proto has no monetization info and the
          // toggleable flag or the lab preference is enabled.
          if (video.monetizationInfo_ == null) {
            Globals.checkConfigured();
            if (Flags.instance().isToggleableFlagEnabled("enableTestMidrolls") || NSInject.get(Preferences.class).global().isClientFeatureFlagLabEnabled("enableTestMidrolls")) {
              DotsAds$VideoMonetizationInfo$Builder builder = (DotsAds$VideoMonetizationInfo$Builder) DotsAds$VideoMonetizationInfo.DEFAULT_INSTANCE.createBuilder();
              builder.copyOnWrite();
              DotsAds$VideoMonetizationInfo instance = (DotsAds$VideoMonetizationInfo) builder.instance;
              // playbackRestrict_ is set to 1 and bit 4 marks it as present.
              instance.playbackRestrict_ = 1;
              instance.bitField0_ |= 4;
              builder.copyOnWrite();
              DotsAds$VideoMonetizationInfo.access$3600$ar$ds((DotsAds$VideoMonetizationInfo) builder.instance);
              monetizationInfo = (DotsAds$VideoMonetizationInfo) builder.build();
            }
          }
          UrlVideoSource source = new UrlVideoSource(videoUri.toString(), false, monetizationInfo);
          data.putInternal(ArticleVideoThumbnail.DK_VIDEO_SOURCE, source);
          // Height over width; for 1080x608 this is about 0.563.
          data.putInternal(ArticleVideoThumbnail.DK_VIDEO_ASPECT_RATIO, (float) videoHeight / videoWidth);
          data.putInternal(ArticleVideoThumbnail.DK_THUMBNAIL_ATTACHMENT_ID, thumbnailAttachmentId);
          // Captions and attributions are not shown on video thumbnails, so both keys are set to
          // null.
          data.putInternal(ArticleVideoThumbnail.DK_CAPTION, null);
          data.putInternal(ArticleVideoThumbnail.DK_ATTRIBUTION, null);
          data.putInternal(ArticleVideoThumbnail.DK_ON_CLICK_LISTENER,
              new ArticleVideoThumbnail$$ExternalSyntheticLambda0(navigationCallbacks, appContext, source, listener));
          String contentDescriptionString = ContentUtil.getContentDescriptionString(appContext, R.string.video, null, null);
          data.putInternal(ArticleVideoThumbnail.DK_CONTENT_DESCRIPTION, contentDescriptionString);
        } else if (!TextUtils.isEmpty(videoData.youtubeId)) {
          VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider provider = this.videoListenerProvider$ar$class_merging;
          VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener listener;
          if (provider != null) {
            // The YouTube listener is built from the YouTube id together with the provider's
            // editions and post id.
            listener = NSInject.get(VideoAnalyticsUtil.class).createYouTubeListener$ar$ds(videoData.youtubeId,
                provider.readingEdition, 0, provider.postId, null, provider.originalEdition, null, null);
          } else {
            listener = null;
          }
          YouTubeCardSeenListener onCardSeenListener = new YouTubeCardSeenListener(this, videoData);
          Context appContext = this.appContext;
          String youtubeId = videoData.youtubeId;
          String thumbnailAttachmentId = videoData.thumbnailAttachmentId;
          int videoWidth = videoData.videoWidth;
          int videoHeight = videoData.videoHeight;
          NavigationCallbacks navigationCallbacks = this.navigationCallbacks;
          data.put(BindAdapter.DK_VIEW_RES_ID, ArticleYouTubeThumbnail.LAYOUT);
          data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleYouTubeThumbnail.EQUALITY_FIELDS);
          data.putInternal(R.id.MoleculeItemAnimator_changeAnimType, 2);
          data.putInternal(R.id.MoleculeItemAnimator_changeAnimEqualityFields, ArticleYouTubeThumbnail.CHANGE_ANIM_EQUALITY_FIELDS);
          data.putInternal(ArticleYouTubeThumbnail.DK_ON_CARD_SEEN_LISTENER, onCardSeenListener);
          // The YouTube source is built from the id alone, with no monetization info.
          YouTubeEmbedVideoSource source = new YouTubeEmbedVideoSource(youtubeId);
          data.putInternal(ArticleYouTubeThumbnail.DK_VIDEO_SOURCE, source);
          data.putInternal(ArticleYouTubeThumbnail.DK_THUMBNAIL_ATTACHMENT_ID, thumbnailAttachmentId);
          data.put(ArticleYouTubeThumbnail.DK_VIDEO_ASPECT_RATIO, (float) videoHeight / videoWidth);
          data.putInternal(ArticleYouTubeThumbnail.DK_CAPTION, null);
          data.putInternal(ArticleYouTubeThumbnail.DK_ATTRIBUTION, null);
          data.putInternal(ArticleYouTubeThumbnail.DK_ON_CLICK_LISTENER,
              new ArticleYouTubeThumbnail$1(source, navigationCallbacks, appContext, youtubeId, listener));
          String contentDescriptionString = ContentUtil.getContentDescriptionString(appContext, R.string.video, null, null);
          data.putInternal(ArticleYouTubeThumbnail.DK_CONTENT_DESCRIPTION, contentDescriptionString);
        } else {
          data = null;
        }
      } else if (bodyContentCase == 8) {
        DotsPostRendering$HorizontalRule horizontalRule = (DotsPostRendering$HorizontalRule) content.bodyContent_;
        data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__article_horizontal_rule);
        // Bit 1 marks a style id as set; a rule without one produces no record.
        if ((horizontalRule.bitField0_ & 1) != 0) {
          DotsPostRenderingStyle$HorizontalRuleStyle ruleStyle = (DotsPostRenderingStyle$HorizontalRuleStyle) ContentUtil.findById(styleSet.horizontalRuleStyles_,
              new HorizontalRuleStyleIdFunction(), horizontalRule.horizontalRuleStyleId_);
          if (ruleStyle != null) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            data.putInternal(R.id.ArticleHorizontalRule_background, new ColorDrawable(Color.parseColor(ruleStyle.color_)));
            DotsPostRenderingDimensions$Dimension thickness = ruleStyle.thickness_;
            data.putInternal(R.id.ArticleHorizontalRule_height,
                thickness == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : thickness);
            DotsPostRenderingDimensions$Dimension length = ruleStyle.length_;
            data.putInternal(R.id.ArticleHorizontalRule_maxWidth,
                length == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : length);
            // An unknown alignment reads as 0 and defaults to 3; the value is stored minus one, so
            // the default stores 2.
            int alignment = DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(ruleStyle.alignment_);
            if (alignment == 0) {
              alignment = 3;
            }
            data.putInternal(R.id.ArticleHorizontalRule_alignment, alignment - 1);
          } else {
            // A rule whose style id is not in the style set is logged and dropped.
            LOGD.w("No style for HorizontalRuleStyle ID %s", horizontalRule.horizontalRuleStyleId_);
            data = null;
          }
        } else {
          data = null;
        }
      } else if (bodyContentCase == 16) {
        DeviceInfo deviceInfo = this.deviceInfo;
        DotsPostRendering$Iframe iframe = (DotsPostRendering$Iframe) content.bodyContent_;
        float widthPx = deviceInfo.widthPx;
        DotsPostRenderingDimensions$Dimension maxWidth = (DotsPostRenderingDimensions$Dimension) data.get(Block.DK_MAX_WIDTH);
        // The frame width is the screen width in pixels, narrowed to the block's max width when
        // one is set.
        float frameWidth = maxWidth != null ? Math.min(widthPx, ViewUtil.getDimensionPx(deviceInfo.resources, maxWidth)) : widthPx;
        data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__article_iframe_view);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArticleIFrameView.EQUALITY_FIELDS);
        data.putInternal(R.id.ArticleIFrameView_url, iframe.url_);
        int heightSource = DotsPostRendering$Iframe$HeightSource.forNumber$ar$edu$601d4d55_0(iframe.heightSource_);
        // Height source 3 scales the iframe height to the frame width (300 over a 600 px frame
        // gives 0.5); any other source uses height over width (400x300 gives 0.75).
        data.putInternal(R.id.ArticleIFrameView_aspectRatio,
            heightSource == 0 || heightSource != 3 ? (float) iframe.height_ / iframe.width_ : iframe.height_ / frameWidth);
      } else if (bodyContentCase == 15) {
        DotsPostRendering$AdSlot adSlot = (DotsPostRendering$AdSlot) content.bodyContent_;
        DotsPostRendering$Info info = this.article.info_ == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : this.article.info_;
        DotsPostRendering$PostInfo postInfo = info.postInfo_;
        if (postInfo == null) {
          postInfo = DotsPostRendering$PostInfo.DEFAULT_INSTANCE;
        }
        String postId = postInfo.postId_;
        // The ad choice uses the default primary key that createData(int, String) stored for this
        // block index.
        String primaryKey = data.getAsString(R.id.ArticleContent_defaultPrimaryKey);
        DotsPostRendering$EditionInfo editionInfo = info.editionInfo_;
        String appId = (editionInfo == null ? DotsPostRendering$EditionInfo.DEFAULT_INSTANCE : editionInfo).appId_;
        // If no conditional ad is selected for this post and key, the slot produces no record.
        DotsPostRendering$ConditionalAd ad = AdUtil.selectConditionalAd(adSlot, postId, primaryKey);
        if (ad != null) {
          data.putInternal(R.id.AdViewProvider_appId, appId);
          data.putInternal(R.id.AdViewProvider_conditionalAd, ad);
          data.putInternal(R.id.AdViewProvider_postId, postId);
          data.putInternal(R.id.AdViewProvider_postInfo, postInfo);
        } else {
          data = null;
        }
      } else {
        String.valueOf(content);
        return null;
      }
      // Block decorations run after each branch's keys, so they can read and override them.
      if (data != null) {
        for (StyleDecoration styleDecoration : (List<StyleDecoration>) this.styleDecorations) {
          styleDecoration.applyBlockStyle(data);
        }
      }
      return data;
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Builds the base record shared by all block types from the block style with this id; the index
   * feeds the default primary key.
   */
  final Data createData(int index, String blockStyleId) {
    Data data = new Data();
    data.putInternal(R.id.ArticleContent_defaultPrimaryKey, _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_5(index, "ACC_"));
    TypefaceCache typefaceCache = Globals.typefaceCache;
    // Lazily compute a hash over the loaded typefaces.
    if (typefaceCache.loadedTypefacesHashCode == null) {
      Iterator iterator = typefaceCache.activeTypefaces.values().iterator();
      int hash = 17;
      while (iterator.hasNext()) {
        hash = hash * 31 + ((TypefaceWrapper) iterator.next()).typeface.hashCode();
      }
      typefaceCache.loadedTypefacesHashCode = hash;
    }
    Integer loadedTypefacesHashCode = typefaceCache.loadedTypefacesHashCode;
    loadedTypefacesHashCode.intValue();
    // Each record carries the typeface hash under DK_ACTIVE_TYPEFACES.
    data.putInternal(ArticleContentDataList.DK_ACTIVE_TYPEFACES, loadedTypefacesHashCode);
    data.putInternal(R.id.MoleculeItemAnimator_addAnimType, 0);
    // A missing block style is logged, and the record then holds only the primary key, the
    // typeface hash and the add animation type.
    DotsPostRenderingStyle$BlockStyle blockStyle = (DotsPostRenderingStyle$BlockStyle) ContentUtil.findById(styleSet.blockStyles_,
        new BlockStyleIdFunction(), blockStyleId);
    if (blockStyle != null) {
      // Only the first background is read. A background whose content is not case 1 stores an
      // empty string.
      if (blockStyle.background_.size() > 0) {
        DotsPostRenderingStyle$Background background = blockStyle.background_.get(0);
        String backgroundColor;
        if (background.contentCase_ == 1) {
          backgroundColor = (String) background.content_;
        } else {
          backgroundColor = "";
        }
        data.putInternal(Block.DK_BACKGROUND, backgroundColor);
      }
      // Presence bits: 0x2 margin, 0x4 padding, 0x8 max width, 0x80 visibility, 0x100 line height,
      // 0x200 line height multiplier, 0x400 max text lines; each key is written only when its bit
      // is set.
      if ((blockStyle.bitField0_ & 0x2) != 0) {
        DotsPostRenderingDimensions$Spacing margin;
        if (blockStyle.margin_ == null) {
          margin = DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE;
        } else {
          margin = blockStyle.margin_;
        }
        data.putInternal(R.id.BlockStyle_margin, margin);
      }
      if ((blockStyle.bitField0_ & 0x4) != 0) {
        DotsPostRenderingDimensions$Spacing padding;
        if (blockStyle.padding_ == null) {
          padding = DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE;
        } else {
          padding = blockStyle.padding_;
        }
        data.putInternal(Block.DK_PADDING, padding);
      }
      if ((blockStyle.bitField0_ & 0x8) != 0) {
        DotsPostRenderingDimensions$Dimension maxWidth;
        if (blockStyle.maxWidth_ == null) {
          maxWidth = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
        } else {
          maxWidth = blockStyle.maxWidth_;
        }
        data.putInternal(Block.DK_MAX_WIDTH, maxWidth);
      }
      if ((blockStyle.bitField0_ & 0x80) != 0) {
        int visibility;
        int visibilityNumber = DotsPostRenderingStyle$Visibility.forNumber$ar$edu$2940aaec_0(blockStyle.visibility_);
        // An unknown visibility reads as 0 and defaults to 1, which is stored as 0. The text and
        // image path in createData drops blocks whose stored value is 2.
        if (visibilityNumber == 0) {
          visibility = 1;
        } else {
          visibility = visibilityNumber;
        }
        data.putInternal(Block.DK_VISIBILITY, visibility - 1);
      }
      if ((blockStyle.bitField0_ & 0x100) != 0) {
        DotsPostRenderingDimensions$Dimension lineHeight;
        if (blockStyle.lineHeight_ == null) {
          lineHeight = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
        } else {
          lineHeight = blockStyle.lineHeight_;
        }
        // Line height is kept only for unit cases 1 and 2; any other case adds no key.
        if (lineHeight.unitCase_ == 2) {
          data.putInternal(Block.DK_LINE_HEIGHT, lineHeight);
        } else if (lineHeight.unitCase_ == 1) {
          data.putInternal(Block.DK_LINE_HEIGHT, lineHeight);
        }
      }
      if ((blockStyle.bitField0_ & 0x200) != 0) {
        data.putInternal(Block.DK_LINE_HEIGHT_MULTIPLIER, blockStyle.lineHeightMultiplier_);
      }
      int blockAlignment;
      // Block alignment is always written. An unknown value defaults to 3 and is stored as 2.
      int blockAlignmentNumber = DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(blockStyle.blockAlignment_);
      if (blockAlignmentNumber == 0) {
        blockAlignment = 3;
      } else {
        blockAlignment = blockAlignmentNumber;
      }
      data.putInternal(R.id.BlockStyle_alignment, blockAlignment - 1);
      int textAlignment;
      int textAlignmentNumber = DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(blockStyle.textAlignment_);
      // Text alignment is always written. An unknown value defaults to 2 and is stored as 1.
      if (textAlignmentNumber == 0) {
        textAlignment = 2;
      } else {
        textAlignment = textAlignmentNumber;
      }
      data.putInternal(R.id.ArticleTextView_textAlignment, textAlignment - 1);
      if ((blockStyle.bitField0_ & 0x400) != 0) {
        data.putInternal(R.id.ArticleTextView_maxLines, blockStyle.maxTextLines_);
      }
    } else {
      ContentUtil.LOGD.w("No style for Block Style ID %s", blockStyleId);
    }
    return data;
  }
}
