/*
 * Turns the portrait or landscape native body of a post into a tree of part views under a root
 * view, and acts as the NativeBodyContext those views call back into. buildHierarchy picks the
 * body by the root view's shape, then walks the part tree twice: buildPartModels registers a model
 * for each part with an id, and buildPart creates the views, recursing through buildChildren or
 * through an adapter for flipper parts. A PartContext travels down the descent carrying the event
 * scope, the accumulated location and the built view, and is stored as a tag on each view so
 * onDestroyed can later remove owned handlers and unbind models. The event dispatcher, created in
 * the constructor, routes system navigation events either to a scroll within the current paging
 * scroller or to new reading, web or external activities. Part builders read their content from
 * the post index by field id and log an invalid message when anything along the way is absent.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.article.PageLocation;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.VideoItem;
import com.google.apps.dots.android.modules.model.ItemUtil;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.newsstand.model.PostUrlMatcher;
import com.google.apps.dots.android.newsstand.navigation.ReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.VideoIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.WebPartIntentBuilder;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.android.newsstand.widget.MediaView;
import com.google.apps.dots.android.newsstand.widget.magazines.EventDispatcher.EventCallback;
import com.google.apps.dots.android.newsstand.widget.magazines.EventDispatcher.EventScope;
import com.google.apps.dots.android.newsstand.widget.magazines.FramePartView.LayoutParams;
import com.google.apps.dots.proto.DotsNativeBody$Appearance;
import com.google.apps.dots.proto.DotsNativeBody$ImageDetails;
import com.google.apps.dots.proto.DotsNativeBody$LayoutDetails;
import com.google.apps.dots.proto.DotsNativeBody$MediaDetails;
import com.google.apps.dots.proto.DotsNativeBody$NativeBody;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$PdfDetails;
import com.google.apps.dots.proto.DotsNativeBody$Rectangle;
import com.google.apps.dots.proto.DotsNativeBody$ScrollDetails;
import com.google.apps.dots.proto.DotsNativeBody$TouchDetails;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value$Audio;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame;
import com.google.apps.dots.proto.DotsShared$Item$Value$Pdf;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared.ObjectIdProto;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;
import java.util.Map;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsNativeBody$ActivatorDetails;
import com.google.apps.dots.proto.DotsNativeBody$Rectangle;
import com.google.apps.dots.proto.DotsNativeBody$ScrollDetails;
import com.google.apps.dots.proto.DotsNativeBody$TouchDetails;
import com.google.apps.dots.proto.DotsNativeBody$WebDetails;
import com.google.apps.dots.android.dotslib.widget.magazines.PartModel;
import com.google.apps.dots.android.dotslib.widget.magazines.RootPartView;
import com.google.apps.dots.android.modules.widgets.magazines.ScrollablePartView;

/**
 * For a given {@link DotsShared$Item$Value.NativeBodies} and post context, builds a hierarchy of
 * {@code View}s and installs it into a given {@link RootPartView}.
 */
@SuppressLint("NewApi")
public class NativeBodyBuilder implements NativeBodyContext {

  /**
   * Prefix that turns an external id into the navto URL compared against the post's stored URLs
   * and searched for in the section.
   */
  private static final String NAV_TO_SCHEME_ID_PREFIX = "navto://";

  /**
   * Maximum number of image parts that are built at the same time.
   */
  private static final int IMAGE_PART_COUNT_MAX = 250;

  private static final Logd LOGD = Logd.get(NativeBodyBuilder.class);
  /**
   * Scope for the system navigation callbacks and for every model built by buildPartModels; the
   * root PartContext owns it, and children inherit it unless they are given their own.
   */
  private static final EventScope SYSTEM_EVENT_SCOPE = new EventScope();
  /**
   * Scheme of the dispatcher's own events; unhandled events with any other scheme are opened
   * outside the body.
   */
  public static final String NATIVE_BODY_EVENT_SCHEME = "nativebody";

  /**
   * Holds both orientations, but only one body is built, chosen by the root view's shape at build
   * time.
   */
  private final DotsShared$Item$Value.NativeBodies nativeBodies;

  /**
   * Filled by buildPartModels before any view is built, so buildPart can look each part's model up
   * by id; parts with an empty id, no type or type 0 have no entry.
   */
  final Map<String, PartModel> partModels = Maps.newHashMap();

  /**
   * This is just a helper field for {@link #generateAnonymousPartId}.
   */
  private int anonPartIdCounter = 0;

  /**
   * Number of image parts currently built.
   */
  private int imagePartCounter = 0;

  // |NativeBodyContext|
  EventDispatcher eventDispatcher;

  /**
   * Receives the built hierarchy, supplies the letterbox scale and the hosting activity, and
   * decides the orientation by its current width and height.
   */
  private final RootPartView rootPartView;
  private final AsyncToken asyncToken;
  /**
   * Source of the ids, section and items that drive navigation and field lookups.
   */
  final DotsShared$Post post;
  /**
   * Maps field ids to the post's items; image, pdf, media and web parts read their content from
   * it.
   */
  final Map<String, DotsShared$Item> postIndex;

  /**
   * Scroll or web part that is the root's only child, set during the build; navigation events
   * aimed at the current post scroll it instead of opening a new activity. Stays null when the
   * root has several children or its only child is of another type.
   */
  ScrollablePartView pagingScroller;

  /**
   * The dispatcher is created here, before any build, because built parts register their event
   * callbacks on it.
   */
  public NativeBodyBuilder(DotsShared$Item$Value.NativeBodies nativeBodies, DotsShared$Post post,
      Map<String, DotsShared$Item> postIndex, RootPartView rootPartView, AsyncToken asyncToken) {
    this.rootPartView = rootPartView;
    this.post = post;
    this.postIndex = postIndex;
    this.nativeBodies = nativeBodies;
    this.asyncToken = asyncToken;
    initEventDispatcher();
  }

   // |NativeBodyContext|
  @Override
  public EventDispatcher getEventDispatcher() {
    return eventDispatcher;
  }

  // |NativeBodyContext|
  @Override
  public AsyncToken getAsyncToken() {
    return asyncToken;
  }

  // |NativeBodyContext|
  @Override
  public float getLetterboxScale() {
    return rootPartView.getLetterboxScale();
  }

  // |NativeBodyContext|
  @Override
  public String getAppId() {
    return post.appId;
  }


  /**
   * Generates a PartId for parts that were created artificially in the native body builder.
   * Use this for parts that get added automatically, based on attributes of the containing
   * parts, and so don't have a part Id created on the server.
   *
   * @return a unique PartId that has the "__part_" prefix as a marker.
   */
  private String generateAnonymousPartId() {
    // Post-increment yields __part_0, then __part_1, and so on; the counter belongs to this
    // builder, so ids are unique only within one builder.
    return "__part_" + (anonPartIdCounter++);
  }

  /**
   * Install callbacks for system events
   */
  public void initEventDispatcher() {
    // Each call creates a new dispatcher bound to the native body scheme and this post's id, then
    // registers the three navigation callbacks and the fallback for unhandled events.
    eventDispatcher = new EventDispatcher(NATIVE_BODY_EVENT_SCHEME, post.postId);
    eventDispatcher.addCallback(EventCode.SYSTEM_DO_NAV_TO.forPart(), SYSTEM_EVENT_SCOPE,
        new EventCallback() {
          @Override
          public void onEvent(Uri event) {
            // jumpToPostId does nothing when postId is null, so an event without that parameter is
            // ignored.
            String postId = UriUtil.getStringQueryParameterQuietly(event, "postId");
            PageLocation pageLocation =
                PageLocation.fromFraction(UriUtil.getFloatQueryParameterQuietly(event,
                    "pageFraction"));
            jumpToPostId(postId, pageLocation);
          }
        });
    eventDispatcher.addCallback(EventCode.SYSTEM_DO_NAV_TO_PAGE.forPart(), SYSTEM_EVENT_SCOPE,
        new EventCallback() {
          @Override
          public void onEvent(Uri event) {
            // The post parameter is URI-encoded and then used as the external id, both for the
            // current-post check and for the section search.
            String externalId =
                Uri.encode(UriUtil.getStringQueryParameterQuietly(event, "post"));
            // The page parameter is parsed as a float and truncated.
            Float floatPage = UriUtil.getFloatQueryParameterQuietly(event, "page");
            // Example: page=2.7 gives page number 2; a missing page passes a null number to
            // PageLocation.fromNumber.
            PageLocation pageLocation =
                PageLocation.fromNumber(floatPage == null ? null : (int) (float) floatPage);
            jumpToExternalId(externalId, pageLocation);
          }
        });
    eventDispatcher.addCallback(EventCode.SYSTEM_DO_NAV_TO_RESOURCE.forPart(), SYSTEM_EVENT_SCOPE,
        new EventCallback() {
          @Override
          public void onEvent(Uri event) {
            // Opens the resource path in a web part activity scoped to this post's app and
            // section.
            String path = UriUtil.getStringQueryParameterQuietly(event, "path");
            new WebPartIntentBuilder(getActivity())
                .setAppId(post.appId)
                .setSectionId(post.getSectionId())
                .setLocalUrl(path)
                .start();
          }
        });
    // Events that no callback handles are treated as links and shown externally or in a browser
    // activity, unless they use the nativebody scheme, in which case they are dropped.
    eventDispatcher.setUnhandledEventCallback(new EventCallback() {
      @Override
      public void onEvent(Uri event) {
        if (!NATIVE_BODY_EVENT_SCHEME.equals(event.getScheme())) {
          UriDispatcher.showUriExternallyOrInBrowserActivity(getActivity(), event.toString());
        }
      }
    });
  }

  /**
   * Jumps to the post that has the given post ID, or just scrolls within the current view if
   * the ID matches the current post.
   */
  private void jumpToPostId(String postId, final PageLocation pageLocation) {
    // Same post with a paging scroller: scroll in place instead of opening a new reading activity.
    if (postId != null && postId.equals(post.postId) && pagingScroller != null) {
      pagingScroller.scrollToPageLocation(pageLocation);
    } else if (postId != null) {
      // Otherwise the id must parse as an object id yielding both an appId and a sectionId
      // component, or nothing happens; the appId selects the magazine edition to open.
      ObjectIdProto id = ObjectId.tryParseObjectId(postId);
      if (id != null) {
        String appId = ObjectId.findIdOfType(id, 0);
        if (appId != null) {
          final String sectionId = ObjectId.findIdOfType(id, 4);
          if (sectionId != null) {
            new ReadingIntentBuilder(getActivity(), EditionUtil.magazineEdition(appId))
                .setPostId(postId)
                .setPageLocation(pageLocation)
                .dontShowLoadingCover() // This user has said they want to be here already.
                .start(true);
          }
        }
      }
    }
  }

  /**
   * Jumps or animates to a post with an externalId. If the ID doesn't belong to the current post,
   * or there is no paging scroller, looks up the post with that URL in the current section and
   * opens it.
   */
  private void jumpToExternalId(String externalId, final PageLocation pageLocation) {
    String fullNavTo = NAV_TO_SCHEME_ID_PREFIX + externalId;
    if (!externalId.equals(post.getExternalId())
        && !fullNavTo.equals(
            ItemUtil.getUrlHref(ItemUtil.getItem(post, "external_postUrl")))
        && !fullNavTo.equals(ItemUtil.getUrlHref(ItemUtil.getItem(post,
            "external_postResolvedUrl")))
        || pagingScroller == null) {
      // The activity is captured before the asynchronous lookup so the callback opens the reading
      // view from that same activity.
      final Activity activity = getActivity();
      AsyncToken token = AsyncScope.userToken();
      ListenableFuture<String> future =
          PostUrlMatcher.findPostIdInSectionWithUrl(activity, token, post.getSectionId(),
              NAV_TO_SCHEME_ID_PREFIX + externalId);
      token.addCallback(future, new UncheckedCallback<String>() {
        @Override
        public void onSuccess(String postId) {
          // A null result means no post in the section carries that URL, and nothing opens.
          if (postId != null) {
            new ReadingIntentBuilder(activity, EditionUtil.magazineEdition(post.appId))
                .setPostId(postId)
                .setPageLocation(pageLocation)
                .dontShowLoadingCover() // This user has said they want to be here already.
                .start(true);
          }
        }
      });
    } else {
      pagingScroller.scrollToPageLocation(pageLocation);
    }
  }

  /**
   * Logs a message about an invalid message object on the cpu queue, where logging
   * is potentially expensive.
   */
  private void logInvalidMessage(final String reason, final MessageNano message) {
    new QueueTask(Queues.cpu()) {
      @Override
      protected void doInBackground() {
        LOGD.e("Invalid message, %s: %s", reason, ProtoUtil.toString(message));
      }
    }.execute();
  }

  public ScrollablePartView getPagingScroller() {
    return pagingScroller;
  }

  private Activity getActivity() {
    return AndroidUtil.activityFromView(rootPartView);
  }

  /**
   * Returns this builder, which each part view and model receives as its context.
   */
  private NativeBodyContext getNBContext() {
    return this;
  }

  /**
   * Builds a {@code View} hierarchy from this builder's {@code NativeBody} and inserts it into this
   * builder's root {@code ViewGroup}.
   */
  public void buildHierarchy() {
    // A square root view counts as portrait, since only a strictly greater width selects
    // landscape.
    boolean landscape = rootPartView.getWidth() > rootPartView.getHeight();
    NativeBody body = landscape ?
        nativeBodies.getLandscapeNativeBody() :
        nativeBodies.getPortraitNativeBody();
    // Each failed check below logs and returns before anything is built, leaving the root view
    // with no children.
    if (body == null) {
      logInvalidMessage("missing body for landscape = " + landscape, nativeBodies);
      return;
    }
    if (!body.hasRootPart()) {
      logInvalidMessage("no root part", body);
      return;
    }
    NativeBodyPart rootPart = body.getRootPart();
    // Only a part of type 4 is accepted as the root; buildPart sends that type to buildRootPart
    // and skips layout params for it.
    if (!rootPart.hasType() || rootPart.getType() != 4) {
      logInvalidMessage("root part not ROOT_PART", rootPart);
      return;
    }
    // Models must exist before views, because buildPart looks each part's model up by id as it
    // builds.
    buildPartModels(rootPart);
    // The root context owns the system scope, so if onDestroyed is called for the root view, the
    // system navigation callbacks are removed with it.
    buildPart(new PartContext().eventScope(SYSTEM_EVENT_SCOPE), rootPart);
  }

  /**
   * Depth-first over the whole tree, a part with a non-empty id and a type gets a model: type 8 a
   * SwitchPart, 10 a TimerPart, 0 none, any other a ViewPartModel. Each model configures its
   * events in the system scope before it is stored, so when two parts share an id both configure
   * events but only the later model stays in the map.
   */
  public void buildPartModels(NativeBodyPart part) {
    String partId = part.getPartId();
    if (!Strings.isNullOrEmpty(partId)) {
      PartModel model = null;
      if (part.hasType()) {
        switch (part.getType()) {
          case 0:
            break;
          case 8:
            model = new SwitchPart(part);
            break;
          case 10:
            model = new TimerPart(part);
            break;
          default:
            model = new ViewPartModel(part);
            break;
        }
      }
      if (model != null) {
        model.configureEvents(getNBContext(), SYSTEM_EVENT_SCOPE, part);
        partModels.put(partId, model);
      }
    }
    // Children are visited even when their parent has no id or no model.
    for (NativeBodyPart childPart : part.children) {
      buildPartModels(childPart);
    }
  }

  /**
   * A container object for parameters used in the building process.
   *
   * {@code PartContext} is passed along the recursive build descent. Contains the
   * current view, and may contain event scoping information.
   */
  public static class PartContext {
    /**
     * Scope for events registered by this part; forChild passes it down to children.
     */
    EventScope eventScope;
    /**
     * True only after eventScope(...) was called on this context, which makes onDestroyed remove
     * the scope's handlers; forChild copies the scope but leaves this false.
     */
    boolean isEventScopeOwner;
    /**
     * Looked up by part id in buildPart; null when the part has no model.
     */
    PartModel model;

    /**
     * Location of the part, accumulated relative to the ancestor parts that set one.
     */
    final RectF location = new RectF();

    /**
     * Left null when a builder fails or the part type has no case, and then the parent adds
     * nothing.
     */
    View view;

    /**
     * Copies scope and location only, so the child starts without ownership, model or view.
     */
    public PartContext forChild() {
      PartContext child = new PartContext();
      child.eventScope = eventScope;
      child.location.set(this.location);
      return child;
    }

    public PartContext view(View view) {
      this.view = view;
      return this;
    }

    public PartContext eventScope(EventScope eventScope) {
      this.eventScope = eventScope;
      isEventScopeOwner = true;
      return this;
    }

    /**
     * Converts the relative rectangle and shifts it by the current origin, so locations accumulate
     * down the tree. Example: a parent at left 100, top 50 and a child rectangle converted to left
     * 10, top 20 give a child location at left 110, top 70.
     */
    public PartContext location(DotsNativeBody$Rectangle relativeLocation) {
      float viewOriginX = this.location.left;
      float viewOriginY = this.location.top;
      NativeBodyUtil.toRectF(relativeLocation, this.location);
      this.location.offset(viewOriginX, viewOriginY);
      return this;
    }
  }

  /** recursive builder methods **/

  private void buildPart(PartContext partContext, NativeBodyPart part) {
    buildPart(partContext, part, false /*onlyChildOfRoot*/);
  }

  /**
   * Builds one part's view into partContext.view, then attaches its build tag, layout params,
   * background and visibility or model. A part with no type, or a type with no case below, leaves
   * the view null.
   */
  private void buildPart(PartContext partContext, NativeBodyPart part, boolean onlyChildOfRoot) {
    partContext.model = partModels.get(part.getPartId());
    LayoutParams layoutParams = null;
    // configureLayoutParams also moves partContext.location to this part's origin, which its
    // children inherit through forChild.
    if (part.getType() != 4) {
      // The root part is laid out by letterboxing instead.
      layoutParams = configureLayoutParams(partContext, part);
    }

    if (part.hasType()) {
      switch (part.getType()) {
        case 12:
          buildActivatorPart(partContext, part);
          break;
        case 11:
          buildFlipperPart(partContext, part);
          break;
        case 1:
          buildFramePart(partContext, part);
          break;
        case 3:
          // The counter drops in onDestroyed for each ImagePartView, so the cap limits image views
          // alive at once. DotsShared$Item$Value$Image parts over the cap get no view, only a warning.
          if (imagePartCounter < IMAGE_PART_COUNT_MAX) {
            buildImagePart(partContext, part);
            imagePartCounter++;
          } else {
            LOGD.w("Exceeded ImagePart limit for %s.", post.postId);
          }
          break;
        case 5:
          buildMediaPart(partContext, part);
          break;
        case 9:
          buildPdfPart(partContext, part);
          break;
        case 4:
          buildRootPart(partContext, part);
          break;
        case 2:
          buildScrollPart(partContext, part, onlyChildOfRoot);
          break;
        case 7:
          buildTouchPart(partContext, part);
          break;
        case 6:
          // Web parts are wrapped in an expander that produces its web view on demand through
          // createChildView.
          partContext.view(new ExpanderView(getActivity(), getNBContext()) {
            // The only child of the root gets its web part built right away.
            WebPartView initialView = onlyChildOfRoot ? makeWebPartView() : null;

            // Calls buildWebPart directly rather than buildPart, so the returned web view gets no
            // layout params, build tag or model of its own, and a failed build yields null.
            private WebPartView makeWebPartView() {
              PartContext child = partContext.forChild();
              buildWebPart(child, part, onlyChildOfRoot);
              return (WebPartView) child.view;
            }

            @Override
            public View createChildView() {
              // Hands out the prebuilt view once, then builds a new web view on every later call.
              WebPartView result = initialView;
              initialView = null;
              if (result == null) {
                result = makeWebPartView();
              }
              return result;
            }

            @Override
            protected void onDetachedFromWindow() {
              super.onDetachedFromWindow();
              // Destroy the initial view if it was never handed out
              if (initialView != null) {
                initialView.destroy();
                initialView = null;
              }
            }
          });
          break;
      }
    }

    // Everything below applies only when a builder produced a view.
    if (partContext.view != null) {
      View viewResult = partContext.view;
      // The tag lets onDestroyed find this context when the view is destroyed.
      setViewBuildContext(viewResult, partContext);
      if (layoutParams != null) {
        viewResult.setLayoutParams(layoutParams);
      }
      Appearance appearance = part.getAppearance();
      if (appearance != null && appearance.hasBackgroundColor()) {
        // An unparsable colour falls back to 0 before the transparency check, and a transparent
        // colour leaves the view's existing background in place.
        int backgroundColor = ColorHelper.parseQuietly(appearance.getBackgroundColor(), 0);
        if (!ColorHelper.isTransparent(backgroundColor)) {
          viewResult.setBackgroundColor(backgroundColor);
        }
      }
      // Part models are bound after the layout params are set.
      if (partContext.model != null) {
        // With a model, visibility is left to the model; the appearance's visible flag is applied
        // directly only to parts without one, as VISIBLE or INVISIBLE, never GONE.
        partContext.model.bindTo(partContext);
      } else if (appearance != null && appearance.hasVisible()) {
        viewResult.setVisibility(appearance.getVisible() ? View.VISIBLE : View.INVISIBLE);
      }
    }
  }

  /**
   * Flipper children are built lazily, one per getView call; the recycled view is ignored, so
   * every call builds a fresh part.
   */
  private ListAdapter buildPartAdapter(final PartContext parentPartContext,
                                       final NativeBodyPart[] children) {
    return new BaseAdapter() {
      @Override
      public int getCount() {
        return children.length;
      }

      @Override
      public Object getItem(int position) {
        return children[position];
      }

      @Override
      public long getItemId(int position) {
        // Positions double as ids, since the children array is fixed for the adapter's lifetime.
        return position;
      }

      @Override
      public View getView(int position, View recycledView, ViewGroup parent) {
        // Each page gets its own owned event scope, so destroying one page's view removes only
        // that page's handlers.
        PartContext childContext = parentPartContext.forChild().eventScope(new EventScope());
        buildPart(childContext, children[position]);
        return childContext.view;
      }
    };
  }

  private static void setViewBuildContext(View view, PartContext partContext) {
    // A dedicated tag id keeps the context apart from any other tags set on the view.
    view.setTag(R.id.tagNBBuildContext, partContext);
  }

  /**
   * Gets the {@link PartContext} installed as a tag on the given view, if there is one.
   */
  private static PartContext getViewBuildContext(View view) {
    return (PartContext) view.getTag(R.id.tagNBBuildContext);
  }

  /**
   * Builds {@code this} part's children.
   * @param partContext A {@link PartContext} with an initialized view.
   *     Children are only built when partContext.view is a {@link ViewGroup}.
   */
  private void buildChildren(PartContext partContext, NativeBodyPart part,
      NativeBodyPart[] children) {
    boolean rootWithOneChild = false;
    // Special case: if the root has a single child, then it's taking all screen real estate, so
    // any scrolling it does should count as paging
    boolean onlyChildOfRoot = false;
    // A part whose view is not a ViewGroup, or that has no view, gets no children built even when
    // it lists some.
    if (partContext.view instanceof ViewGroup) {
      ViewGroup parentView = (ViewGroup) partContext.view;
      // True only for a type-4 part with exactly one child, which may then become the paging
      // scroller. Example: a root with two frame children passes false to both.
      rootWithOneChild = part.getType() == 4 && children.length == 1;
      onlyChildOfRoot = rootWithOneChild;
      for (NativeBodyPart childPart : children) {
        // Each child's context copies this part's accumulated location, which already includes
        // this part's own offset.
        PartContext childPartContext = partContext.forChild();
        buildPart(childPartContext, childPart, onlyChildOfRoot);
        // Children whose build failed are skipped, so the parent can hold fewer views than it has
        // parts.
        if (childPartContext.view != null) {
          parentView.addView(childPartContext.view);
        }
      }
    }
  }

  /**
   * Scales and offsets normalized device coordinates to match
   * the scaled 'page'
   */
  public RectF scaleRectForLetterboxing(final PartContext partContext, RectF rect) {
    // Moves the rect into absolute page coordinates, scales and rounds it there, then subtracts
    // the rounded scaled origin, so edges land on the same pixels as neighbouring parts. Example:
    // origin left 10.3, rect left 0.4, scale 2: absolute 10.7 scales to 21.4 and rounds to 21, and
    // subtracting Math.round(20.6) = 21 gives 0, where scaling 0.4 alone would give 0.8. The rect
    // passed in is changed in place and returned.
    float scale = getLetterboxScale();
    float partOffsetX = partContext.location.left;
    float partOffsetY = partContext.location.top;
    rect.offset(partOffsetX, partOffsetY);
    RectUtil.scale(rect, scale);
    RectUtil.round(rect);
    rect.offset(-Math.round(partOffsetX * scale), -Math.round(partOffsetY * scale));
    return rect;
  }

  /**
   * Sets up {@link LayoutParams} for {@code part}, if its layout details are specified.
   */
  private LayoutParams configureLayoutParams(PartContext partContext, NativeBodyPart part) {
    // A part without layout details gets null params and keeps its parent's location, so its
    // children measure from the parent's origin.
    LayoutDetails layoutDetails = part.getLayoutDetails();
    if (layoutDetails == null) {
      return null;
    }

    Rectangle contentLocation = layoutDetails.getLocation();
    // The rectangle is scaled against the parent's origin before partContext.location moves to
    // this part; reversing the two steps would add this part's own position twice.
    RectF rectf = NativeBodyUtil.toRectF(contentLocation, new RectF());
    scaleRectForLetterboxing(partContext, rectf);
    partContext.location(contentLocation);

    // The result is relative to the parent, in scaled and rounded pixels.
    return new FramePartView.LayoutParams(rectf, layoutDetails.getMatchParentExtent());
  }

  /**
   * Installs behavior for Root Part {@code android.view.View}s.
   *
   * @param rootPart      the given root part
   */
  private void buildRootPart(PartContext partContext, NativeBodyPart rootPart) {
    // Gives the root view this builder as its context.
    rootPartView.setNBContext(getNBContext());
    if (rootPart.hasLayoutDetails()) {
      LayoutDetails layoutDetails = rootPart.getLayoutDetails();
      // Without a location, letterboxing uses a default empty Rectangle.
      Rectangle contentLocation = layoutDetails.hasLocation() ? layoutDetails.getLocation() :
          new Rectangle();
      RectF rectf = NativeBodyUtil.toRectF(contentLocation, new RectF());
      // Runs before buildChildren, so every scale read during the children's layout follows this
      // letterboxing.
      rootPartView.letterboxForContentRect(rectf);
    } else {
      logInvalidMessage("no layout info for root", rootPart);
    }
    // The existing root view is reused, and children are added to it directly.
    partContext.view(rootPartView);
    buildChildren(partContext, rootPart, rootPart.children);
  }

  /**
   * Installs behavior for Frame Part {@code android.view.View}s.
   *
   * @param framePart      the given frame part
   */
  private void buildFramePart(PartContext partContext, NativeBodyPart framePart) {
    partContext.view(new FramePartView(getActivity(), getNBContext()));
    buildChildren(partContext, framePart, framePart.children);
  }

  /**
   * Installs touch tick behavior for {@code android.view.View}s.
   *
   * @param touchPart The given touch part
   */
  private void buildTouchPart(PartContext partContext, NativeBodyPart touchPart) {
    // Absent touch details fall back to a default proto, so the view always receives tick, fling
    // and wrap values.
    TouchDetails touchDetails =
        touchPart.hasTouchDetails() ?
            touchPart.getTouchDetails() :
            new DotsNativeBody$TouchDetails();
    partContext.view(
        new TouchPartView(getActivity(), getNBContext(), touchPart.getPartId(),
            touchDetails.getNumTicksHorizontal(), touchDetails.getNumTicksVertical(),
            touchDetails.getAllowFling(), touchDetails.getWrapAround()));
    buildChildren(partContext, touchPart, touchPart.children);
  }

  /**
   * Installs scrolling behavior for {@code android.view.View}s.
   * @param scrollPart The given scroll part
   */
  private void buildScrollPart(PartContext partContext, NativeBodyPart scrollPart,
      boolean onlyChildOfRoot) {
    // The scroll view uses the event scope inherited from its parent context.
    ScrollPartView scrollPartView =
        new ScrollPartView(getActivity(), getNBContext(), partContext.eventScope, scrollPart,
            onlyChildOfRoot);
    ScrollDetails scrollDetails =
        scrollPart.hasScrollDetails() ?
            scrollPart.getScrollDetails() :
            new DotsNativeBody$ScrollDetails();
    if (scrollDetails.hasZoomMax()) {
      scrollPartView.setMaxScale(scrollDetails.getZoomMax());
    }
    if (scrollDetails.hasZoomMin()) {
      scrollPartView.setMinScale(scrollDetails.getZoomMin());
    }
    // The initial offset is only multiplied by the scale, while the scroll extent also goes
    // through page-origin rounding.
    if (scrollDetails.hasInitialOffset()) {
      scrollPartView.setInitialOffset(
          getLetterboxScale() * scrollDetails.getInitialOffset().getX(),
          getLetterboxScale() * scrollDetails.getInitialOffset().getY());
    }
    if (scrollDetails.hasScrollExtent()) {
      RectF rectf = NativeBodyUtil.toRectF(
          scrollDetails.getScrollExtent(),
          new RectF());
      scrollPartView.setScrollExtent(scaleRectForLetterboxing(partContext, rectf));
    }
    scrollPartView.setSnapControls(SnapControlUtil.adjustSnapControlsForLetterboxing(
        getLetterboxScale(), Arrays.asList(scrollDetails.snap)));

    partContext.view(scrollPartView);
    buildChildren(partContext, scrollPart, scrollPart.children);

    // Set after the children are built; navigation events aimed at this post then scroll this
    // view.
    if (onlyChildOfRoot) {
      pagingScroller = scrollPartView;
    }
  }

  /**
   * Children are not built now; the adapter builds each page when the flipper asks for it.
   */
  private void buildFlipperPart(PartContext partContext, NativeBodyPart flipperPart) {
    FlipperPartView flipperPartView =
        new FlipperPartView(getActivity(), getNBContext(), partContext.eventScope,
            flipperPart);
    partContext.view(flipperPartView);
    flipperPartView.setPartAdapter(buildPartAdapter(partContext, flipperPart.children));
  }

  private void buildPdfPart(PartContext partContext, NativeBodyPart pdfPart) {
    PdfDetails pdfDetails = pdfPart.getPdfDetails();
    if (pdfDetails == null) {
      logInvalidMessage("no pdfDetails", post);
      return;
    }
    String pdfFieldId = pdfDetails.getPdfFieldId();
    if (pdfFieldId != null) {
      // When this lookup yields no pdf with an attachment id, control falls through to the log at
      // the end.
      DotsShared$Item item = postIndex.get(pdfFieldId);
      DotsShared$Item$Value$Pdf pdf = ItemUtil.getPdf(item);
      if (pdf != null) {
        String attachmentId = pdf.getAttachmentId();
        if (attachmentId != null) {

          int pageNumberOneBased = pdfDetails.getPage() + 1; // stored page is 0-based
          // Any Throwable while constructing the view, including a failed library load, leaves the
          // part without a view, and the return skips the invalid-message log.
          try {
            PdfPartView pdfPartView = new PdfPartView(getActivity(), getNBContext(), attachmentId,
                pageNumberOneBased,
                ColorHelper.parseQuietly(pdfDetails.getBackgroundColor(), Color.WHITE));
            partContext.view(pdfPartView);
          } catch (Throwable throwable) {
            LOGD.e(throwable, "Cannot render PDFs because the library could not be loaded.");
            partContext.view(null);
          }
          return;
        }
      }
    }
    logInvalidMessage("problem with pdf field " + pdfFieldId, post);
  }

  /**
   * Adds an {@link ImagePartView} {@code View} to the hierarchy.
   * @param imagePart The image part that describes this image.
   */
  private void buildImagePart(PartContext partContext, NativeBodyPart imagePart) {
    ImageDetails imageDetails = imagePart.getImageDetails();
    if (imageDetails == null) {
      logInvalidMessage("no imageDetails", post);
      return;
    }
    String imageFieldId = imageDetails.getImageFieldId();
    if (imageFieldId != null) {
      DotsShared$Item item = postIndex.get(imageFieldId);
      // The value at imageValueIndex within the item is used, so one item can supply several image
      // parts.
      DotsShared$Item$Value$Image image = ItemUtil.getImage(item, imageDetails.getImageValueIndex());
      if (image != null) {
        String attachmentId = image.getAttachmentId();
        if (attachmentId != null) {
          ImagePartView imagePartView = new ImagePartView(getActivity(), getNBContext());
          imagePartView.setAttachmentId(attachmentId);
          partContext.view(imagePartView);
          return;
        }
      }
    }
    // When we fall out here, there's a problem
    logInvalidMessage("problem with image field " + imageFieldId, post);
  }

  /**
   * Builds either an inline player or, when fullscreen is forced, a touch button that launches the
   * fullscreen player; a streaming video value takes precedence over audio.
   */
  private void buildMediaPart(PartContext partContext, NativeBodyPart mediaPart) {
    final MediaDetails mediaDetails = mediaPart.getMediaDetails();
    if (mediaDetails == null) {
      logInvalidMessage("no mediaDetails", post);
      return;
    }
    String videoFieldId = mediaDetails.getVideoFieldId();
    if (videoFieldId != null) {
      DotsShared$Item item = postIndex.get(videoFieldId);
      if (item != null) {
        DotsShared$Item$Value$StreamingVideo streamingVideo = ItemUtil.getStreamingVideo(item);
        DotsShared$Item$Value$Audio audio = null;
        // The assignment inside the condition runs only when there is no streaming video, so audio
        // is null whenever streamingVideo is set and non-null in the audio branches below.
        if (streamingVideo != null
            || (audio = ItemUtil.getAudio(item)) != null) {
          // Make sure we can play the video
          if (streamingVideo != null
              && streamingVideo.getOriginalUri() != null
              && StringUtil.endsWithIgnoreCase(streamingVideo.getOriginalUri(), ".mov")) {
            // Example: an original URI ending in .MOV is rejected too, since the check ignores
            // case; the part then gets no view.
            logInvalidMessage("video field " + videoFieldId + " looks like a .mov, unplayable: "
                + streamingVideo.getOriginalUri(), post);
            return;
          }

          // Generate the intent to launch the full screen video when needed
          VideoItem videoItem =
              new VideoItem(post.postId, 0, videoFieldId, ItemUtil.getItemValue
                  (item));
          final Intent fullScreenIntent =
              new VideoIntentBuilder(getActivity()).setVideoItem(videoItem).setAutoStart(true)
                  .setCloseOnCompletion(true).build();

          if (!mediaDetails.getForceFullscreen()) {
            MediaView.Options mediaOptions = new MediaView.Options();
            mediaOptions.enableControls = mediaDetails.getEnableControls();
            mediaOptions.fullScreenIntent = fullScreenIntent;
            MediaPartView mediaPartView =
                new MediaPartView(getActivity(), getNBContext(), partContext.eventScope,
                    mediaPart, mediaOptions);
            // An attachment id is preferred over the original URI; with neither, the view is added
            // without a source.
            if (streamingVideo != null) {
              if (streamingVideo.hasAttachmentId()) {
                mediaPartView.setAttachmentId(streamingVideo.getAttachmentId());
              } else if (streamingVideo.hasOriginalUri()) {
                mediaPartView.setVideoUri(Uri.parse(streamingVideo.getOriginalUri()));
              }
            } else if (audio.hasAttachmentId()) {
              mediaPartView.setAttachmentId(audio.attachmentId_);
            } else if (audio.hasOriginalUri()) {
              mediaPartView.setVideoUri(Uri.parse(audio.originalUri_));
            }
            partContext.view(mediaPartView);
          } else {
            // Generate a TouchPart to initiate the launch of the full screen video
            final String touchPartId =
                Strings.isNullOrEmpty(mediaPart.getPartId()) ? generateAnonymousPartId() : mediaPart
                    .getPartId();
            TouchPartView fullScreenButton =
                new TouchPartView(getActivity(), getNBContext(), touchPartId, 0, 0, false, false);
            // When the touch button is tapped or the media fires off a do_start event, launch the
            // fullscreen video and send an on_start event back to the part
            final EventCallback startFullscreen = new EventCallback() {
              @Override
              public void onEvent(Uri event) {
                // on_start is dispatched for the touch part before the activity starts, so
                // listeners on this part see the start first.
                eventDispatcher.dispatch(EventCode.MEDIA_ON_START.forPart(touchPartId));
                getActivity().startActivity(fullScreenIntent);
              }
            };
            // Both callbacks live in the inherited event scope, so they are removed when the
            // context owning that scope has its view destroyed.
            eventDispatcher.addCallback(EventCode.INPUT_TOUCH_ON_TAP.forPart(touchPartId),
                partContext.eventScope, startFullscreen);
            eventDispatcher.addCallback(EventCode.MEDIA_DO_START.forPart(touchPartId),
                partContext.eventScope, startFullscreen);
            partContext.view(fullScreenButton);
          }
          return;
        }
      }
    }
    // When we fall out here, there's a problem
    logInvalidMessage("problem with video field " + videoFieldId, post);
  }

  /**
   * Reads the inline frame for the web field and builds a WebPartView; as the root's only child it
   * also becomes the paging scroller.
   */
  private void buildWebPart(PartContext partContext, NativeBodyPart webPart,
      boolean onlyChildOfRoot) {
    DotsNativeBody$WebDetails webDetails = webPart.getWebDetails();
    if (webDetails == null) {
      logInvalidMessage("no webDetails", post);
      return;
    }
    String webFieldId = webDetails.getWebFieldId();
    if (webFieldId != null) {
      DotsShared$Item item = postIndex.get(webFieldId);
      DotsShared$Item$Value$InlineFrame inlineFrame = ItemUtil.getInlineFrame(item);
      if (inlineFrame != null) {
        WebPartView webPartView =
            new WebPartView(getActivity(), getNBContext(), post.appId,
                post.getSectionId(), post.postId, webFieldId, webPart, onlyChildOfRoot, inlineFrame,
                false);
        if (webDetails.transparentBackground_) {
          webPartView.makeBackgroundTransparent();
        }
        partContext.view(webPartView);
        if (onlyChildOfRoot) {
          pagingScroller = webPartView;
        }
        return;
      }
    }
    // When we fall out here, there's a problem
    logInvalidMessage("problem with web field " + webFieldId, post);
  }

  /**
   * Absent activator details fall back to a default proto, and children are built inside the
   * activator view.
   */
  private void buildActivatorPart(PartContext partContext, NativeBodyPart activatorPart) {
    ActivatorPartView view =
        new ActivatorPartView(getActivity(), getNBContext(), activatorPart.getPartId(),
            activatorPart.hasActivatorDetails() ? activatorPart.getActivatorDetails()
                : new DotsNativeBody$ActivatorDetails());
    partContext.view(view);
    buildChildren(partContext, activatorPart, activatorPart.children);
  }

  /**
   * Removes the event handlers owned by this view's part and calls
   * {@link PartModel#unbindFrom(PartContext)} on any part model bound to it.
   */
  @Override
  public void onDestroyed(View view) {
    // Views without the build tag skip scope and model cleanup, though image views still adjust
    // the counter below.
    PartContext partContext = getViewBuildContext(view);
    if (partContext != null) {
      // Only the context that set a scope removes it, so a child destroyed alone leaves a scope
      // inherited from its parent intact.
      if (partContext.isEventScopeOwner) {
        eventDispatcher.removeHandlersAndCallbacks(partContext.eventScope);
      }
      if (partContext.model != null) {
        partContext.model.unbindFrom(partContext);
      }
    }
    // Balances the increment in buildPart, freeing room under the image cap; the check uses the
    // view's type, not the tag.
    if (view instanceof ImagePartView) {
      imagePartCounter--;
    }
  }
}
