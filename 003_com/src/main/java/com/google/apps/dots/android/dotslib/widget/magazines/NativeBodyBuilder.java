/*
 * Builds a native body's view tree and serves as the NativeBodyContext that each created view
 * receives, sharing one event dispatcher and async helper. buildHierarchy picks the body for the
 * screen orientation, letterboxes and configures the root, then recurses: buildPart makes a view
 * by part type, configure applies its appearance and visibility events, and buildChildren attaches
 * each child to its parent with layout params taken from the part's location. Switches and
 * flippers keep their current state in a one-element array that their callbacks share, and
 * addSkipCallbacks turns skip events into moves between states.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.magazines.EventDispatcher.EventCallback;
import com.google.apps.dots.android.dotslib.widget.magazines.EventDispatcher.EventScope;
import com.google.apps.dots.shared.EventCode;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.protos.dots.DotsNativeBody;
import com.google.protos.dots.DotsNativeBody.NativeBodyPart;
import com.google.protos.dots.DotsShared;

import java.util.Map;

/**
 * Builds the view tree of a native body under its root widget: one view per part (frames,
 * touch areas, scrollers, images, PDF pages, web content), each at its location, with the
 * events of its part registered with the body's event dispatcher. Switch parts have no view:
 * they only turn events into the on and off events of their states.
 */
public class NativeBodyBuilder implements NativeBodyContext {
  private static final Logd LOGD = Logd.get(NativeBodyBuilder.class);
  /**
   * Used as the scheme of the event dispatcher, which is also keyed by the post id.
   */
  public static final String NATIVE_BODY_EVENT_SCHEME = "nativebody";

  private final DotsShared.Item.Value.NativeBodies nativeBodies;
  private final DotsShared.Post post;
  private final Map<String, DotsShared.Item> postIndex;
  private final NativeBodyDotsWidget rootPartView;
  private final AsyncHelper asyncHelper;
  private final EventDispatcher eventDispatcher;
  private ScrollPartView pagingScroller;
  /**
   * Starts at 0 and only grows, so generated ids such as "__part_0" and "__part_1" are unique
   * within one builder.
   */
  private int anonPartIdCounter;

  /** Where a part is built: its view, the scope of its events, its location in its parent. */
  public static class PartContext {
    public View view;
    public EventScope eventScope;
    public final RectF location = new RectF();

    /**
     * The child shares the parent's event scope but starts with no view and an empty location,
     * which the caller fills from the child part.
     */
    public PartContext forChild() {
      PartContext child = new PartContext();
      child.eventScope = eventScope;
      return child;
    }

    public PartContext view(View view) {
      this.view = view;
      return this;
    }

    public PartContext eventScope(EventScope eventScope) {
      this.eventScope = eventScope;
      return this;
    }

    /**
     * Writes into the existing final RectF rather than replacing it.
     */
    public PartContext location(DotsNativeBody.Rectangle relativeLocation) {
      NativeBodyUtil.toRectF(relativeLocation, location);
      return this;
    }
  }

  /** The events every part takes: those its handlers name, and showing or hiding it. */
  private static class ViewPartModel extends PartModel {
    private final View view;

    ViewPartModel(View view) {
      this.view = view;
    }

    @Override
    protected void onConfigureEvents(NativeBodyContext nbContext, EventScope eventScope,
        NativeBodyPart part) {
      String partId = part.getPartId();
      EventDispatcher dispatcher = nbContext.getEventDispatcher();
      dispatcher.addCallback(EventCode.APPEARANCE_VISIBILITY_DO_SHOW.forPart(partId), eventScope,
          new EventCallback() {
            @Override
            public void onEvent(Uri event) {
              // Hide uses INVISIBLE rather than GONE, so the view keeps its place in the layout.
              view.setVisibility(View.VISIBLE);
            }
          });
      dispatcher.addCallback(EventCode.APPEARANCE_VISIBILITY_DO_HIDE.forPart(partId), eventScope,
          new EventCallback() {
            @Override
            public void onEvent(Uri event) {
              view.setVisibility(View.INVISIBLE);
            }
          });
      dispatcher.addCallback(EventCode.APPEARANCE_VISIBILITY_DO_TOGGLE.forPart(partId),
          eventScope, new EventCallback() {
            @Override
            public void onEvent(Uri event) {
              // Any state other than VISIBLE, including GONE, toggles to VISIBLE.
              view.setVisibility(
                  view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
          });
    }
  }

  public NativeBodyBuilder(DotsShared.Item.Value.NativeBodies nativeBodies,
      DotsShared.Post post, Map<String, DotsShared.Item> postIndex,
      NativeBodyDotsWidget rootPartView, AsyncHelper asyncHelper) {
    this.nativeBodies = nativeBodies;
    this.post = post;
    this.postIndex = postIndex;
    this.rootPartView = rootPartView;
    this.asyncHelper = asyncHelper;
    this.eventDispatcher = new EventDispatcher(NATIVE_BODY_EVENT_SCHEME, post.getPostId());
  }

  @Override
  public EventDispatcher getEventDispatcher() {
    return eventDispatcher;
  }

  @Override
  public AsyncHelper getAsyncHelper() {
    return asyncHelper;
  }

  @Override
  public String getAppId() {
    return post.getAppId();
  }

  @Override
  public float getLetterboxScale() {
    return rootPartView.getLetterboxScale();
  }

  /**
   * Nothing is done when a view reports that it was detached.
   */
  @Override
  public void onDestroyed(View destroyedView) {}

  /** The scroller that pages the body, when the root's only child scrolls; else null. */
  public ScrollPartView getPagingScroller() {
    return pagingScroller;
  }

  private DotsActivity getActivity() {
    // The root view's context must be a DotsActivity, or this cast throws.
    return (DotsActivity) rootPartView.getContext();
  }

  private String generateAnonymousPartId() {
    return "__part_" + (anonPartIdCounter++);
  }

  /** Builds the body of the screen's orientation (the other one when it has only that). */
  public void buildHierarchy() {
    boolean landscape = AndroidUtil.getOrientation(getActivity()) == Orientation.LANDSCAPE;
    // Parsed as (landscape && hasLandscape) || !hasPortrait: a portrait screen still gets the
    // landscape body when no portrait body exists, and a landscape screen falls back to portrait
    // only when there is no landscape body.
    DotsNativeBody.NativeBody body = landscape && nativeBodies.hasLandscapeNativeBody()
        || !nativeBodies.hasPortraitNativeBody()
        ? nativeBodies.getLandscapeNativeBody() : nativeBodies.getPortraitNativeBody();
    NativeBodyPart rootPart = body.getRootPart();
    // The root gets this builder as its context before any child view is made.
    rootPartView.setNBContext(this);
    RectF rootRect = NativeBodyUtil.toRectF(rootPart.getLayoutDetails().getLocation(),
        new RectF());
    // Letterboxing is skipped unless the root location has a positive width and height.
    if (rootRect.width() > 0 && rootRect.height() > 0) {
      rootPartView.letterboxForContentRect(rootRect);
    }
    // Every descendant inherits this one scope through forChild.
    PartContext rootContext = new PartContext().view(rootPartView).eventScope(new EventScope());
    configure(rootContext, rootPart);
    // Only direct children of a root with exactly one child are flagged; deeper levels always pass
    // false.
    buildChildren(rootContext, rootPart, rootPart.getChildrenCount() == 1);
  }

  private void buildChildren(PartContext partContext, NativeBodyPart part,
      boolean onlyChildOfRoot) {
    for (NativeBodyPart child : part.getChildrenList()) {
      PartContext childContext = partContext.forChild()
          .location(child.getLayoutDetails().getLocation());
      View view = buildPart(childContext, child, onlyChildOfRoot);
      // A null view (a switch, a skipped type, or a web part without a frame) is not added, and a
      // view is added only when the parent's view is a ViewGroup.
      if (view != null && partContext.view instanceof ViewGroup) {
        view.setLayoutParams(new FramePartView.LayoutParams(childContext.location, false));
        ((ViewGroup) partContext.view).addView(view);
      }
    }
  }

  /** The part's view (null for parts without one), with its children and events set up. */
  private View buildPart(PartContext partContext, NativeBodyPart part, boolean onlyChildOfRoot) {
    // A part without an id gets a generated one on a rebuilt copy, so its events can be addressed;
    // the copy is what configure and the children see.
    if (Strings.isNullOrEmpty(part.getPartId())) {
      part = part.toBuilder().setPartId(generateAnonymousPartId()).build();
    }
    switch (part.getType()) {
      case FRAME_PART:
        partContext.view(new FramePartView(getActivity(), this));
        break;
      case FLIPPER_PART:
        // The flipper is configured before its children are built, so its hierarchy listener sees
        // every child as it is added.
        partContext.view(new FramePartView(getActivity(), this));
        configureFlipper(partContext, part);
        break;
      case TOUCH_PART:
        DotsNativeBody.TouchDetails touch = part.getTouchDetails();
        partContext.view(new ButtonPartView(getActivity(), this, part.getPartId(),
            touch.getNumTicksHorizontal(), touch.getNumTicksVertical(), touch.getAllowFling(),
            touch.getWrapAround()));
        break;
      case SCROLL_PART:
        ScrollPartView scroller = new ScrollPartView(getActivity(), this,
            partContext.eventScope, part, onlyChildOfRoot);
        DotsNativeBody.ScrollDetails scroll = part.getScrollDetails();
        if (scroll.hasMinScale()) {
          scroller.setMinScale(scroll.getMinScale());
        }
        if (scroll.hasMaxScale()) {
          scroller.setMaxScale(scroll.getMaxScale());
        }
        scroller.setSnapControls(SnapControlUtil.adjustSnapControlsForLetterboxing(
            getLetterboxScale(), scroll.getSnapControlList()));
        if (onlyChildOfRoot) {
          // Only a scroll part directly under a single-child root becomes the paging scroller.
          pagingScroller = scroller;
        }
        partContext.view(scroller);
        break;
      case IMAGE_PART:
        ImagePartView image = new ImagePartView(getActivity(), this);
        image.setAttachmentId(part.getImageDetails().getAttachmentId());
        partContext.view(image);
        break;
      case PDF_PART:
        final DotsNativeBody.PdfDetails pdf = part.getPdfDetails();
        // The PDF view is made only when the supplier is asked; any exception while making it is
        // logged and replaced by a blank view, so the body still builds.
        partContext.view(new ExpanderView(getActivity(), this, new Supplier<View>() {
          @Override
          public View get() {
            try {
              return new PdfPartView(getActivity(), NativeBodyBuilder.this,
                  pdf.getAttachmentId(), pdf.getPage(), Color.WHITE);
            } catch (Exception e) {
              LOGD.w(e, "No PDF renderer for page %d", pdf.getPage());
              return new View(getActivity());
            }
          }
        }));
        break;
      case WEB_PART:
        partContext.view(buildWebPart(part));
        break;
      case SWITCH_PART:
        configureSwitch(partContext, part);
        // A switch has no view, so nothing is added for it and its children are not built.
        return null;
      default:
        LOGD.w("Skipping part %s of type %s", part.getPartId(), part.getType());
        return null;
    }
    // Reached when a web part had no inline frame.
    if (partContext.view == null) {
      return null;
    }
    // Appearance and events are set before the children are built and attached.
    configure(partContext, part);
    buildChildren(partContext, part, false);
    return partContext.view;
  }

  private View buildWebPart(final NativeBodyPart part) {
    String fieldId = part.getWebDetails().getFieldId();
    DotsShared.Item item = postIndex.get(fieldId);
    // The field must exist and its first value must hold an inline frame; otherwise the part is
    // skipped with a warning.
    if (item == null || item.getValueCount() == 0 || !item.getValue(0).hasInlineFrame()) {
      LOGD.w("Web part %s has no inline frame in field %s", part.getPartId(), fieldId);
      return null;
    }
    return new WebPartView(getActivity(), this, post.getAppId(), post.getSectionId(),
        post.getPostId(), fieldId, part, item.getValue(0).getInlineFrame(), true);
  }

  /** The part's appearance and events. */
  private void configure(PartContext partContext, NativeBodyPart part) {
    View view = partContext.view;
    if (part.hasAppearance()) {
      DotsNativeBody.Appearance appearance = part.getAppearance();
      if (!Strings.isNullOrEmpty(appearance.getBackgroundColor())) {
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise.
        view.setBackgroundColor(Color.parseColor(appearance.getBackgroundColor()));
      }
      // Only an explicit false hides the view; a missing flag leaves it visible.
      if (appearance.hasVisible() && !appearance.getVisible()) {
        view.setVisibility(View.INVISIBLE);
      }
    }
    ViewPartModel model = new ViewPartModel(view);
    model.configureEvents(this, partContext.eventScope, part);
    model.bindTo(partContext);
  }

  /**
   * A switch is in one of its states at a time, starting in state 0: skipping to a state
   * dispatches "off" for the old state and "on" for the new one.
   */
  private void configureSwitch(PartContext partContext, NativeBodyPart part) {
    final String partId = part.getPartId();
    // At least one state is assumed, so the modulo below never divides by zero.
    final int stateCount = Math.max(1, part.getSwitchDetails().getStateCount());
    // A one-element array lets the anonymous callbacks change the current state.
    final int[] state = {0};
    final StateChange change = new StateChange() {
      @Override
      void moveTo(int newState) {
        // Wraps both ways: with 3 states, -1 gives 2 and 4 gives 1. Moving to the current state
        // dispatches nothing.
        int wrapped = ((newState % stateCount) + stateCount) % stateCount;
        if (wrapped != state[0]) {
          // Off is dispatched for the old state before the change and on for the new state after
          // it.
          eventDispatcher.dispatch(EventCode.SWITCH_OFF.forPart(partId, state[0]));
          state[0] = wrapped;
          eventDispatcher.dispatch(EventCode.SWITCH_ON.forPart(partId, state[0]));
        }
      }
    };
    addSkipCallbacks(partContext.eventScope, EventCode.SWITCH_DO_SKIP_TO,
        EventCode.SWITCH_DO_SKIP_BY, partId, stateCount, state, change);
    // A PartModel with no events of its own gives the switch the shared event setup without the
    // visibility callbacks, since it has no view.
    new PartModel() {
      @Override
      protected void onConfigureEvents(NativeBodyContext nbContext, EventScope eventScope,
          NativeBodyPart part) {}
    }.configureEvents(this, partContext.eventScope, part);
  }

  /**
   * A flipper shows one child at a time, starting with the first; skipping to another hides the
   * shown one and shows that one.
   */
  private void configureFlipper(final PartContext partContext, NativeBodyPart part) {
    final String partId = part.getPartId();
    // The flipper view was made as a FramePartView, so it is a ViewGroup.
    final ViewGroup flipper = (ViewGroup) partContext.view;
    final int count = Math.max(1, part.getChildrenCount());
    final int[] shown = {0};
    flipper.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
      @Override
      public void onChildViewAdded(View parent, View child) {
        // Visibility is fixed when a child is added, by its index: only the child at the shown
        // index is visible and the others are GONE.
        child.setVisibility(flipper.indexOfChild(child) == shown[0] ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onChildViewRemoved(View parent, View child) {}
    });
    StateChange change = new StateChange() {
      @Override
      void moveTo(int newState) {
        int wrapped = ((newState % count) + count) % count;
        // The count comes from the part's children, but children without a view are never added;
        // for example, 3 child parts with one switch give 2 views, so a skip to state 2 is
        // ignored.
        if (wrapped != shown[0] && wrapped < flipper.getChildCount()) {
          flipper.getChildAt(shown[0]).setVisibility(View.GONE);
          eventDispatcher.dispatch(EventCode.FLIPPER_OFF.forPart(partId, shown[0]));
          shown[0] = wrapped;
          flipper.getChildAt(shown[0]).setVisibility(View.VISIBLE);
          eventDispatcher.dispatch(EventCode.FLIPPER_ON.forPart(partId, shown[0]));
        }
      }
    };
    addSkipCallbacks(partContext.eventScope, EventCode.FLIPPER_DO_SKIP_TO,
        EventCode.FLIPPER_DO_SKIP_BY, partId, count, shown, change);
  }

  /** Moves a switch or flipper to a state. */
  private abstract static class StateChange {
    abstract void moveTo(int newState);
  }

  /** Registers the skip-to and skip-by events (for every state and step) of a part. */
  private void addSkipCallbacks(EventScope scope, EventCode skipTo, EventCode skipBy,
      String partId, int stateCount, final int[] state, final StateChange change) {
    // One skip-to event per state, from 0 to stateCount - 1.
    for (int i = 0; i < stateCount; i++) {
      final int target = i;
      eventDispatcher.addCallback(skipTo.forPart(partId, i), scope, new EventCallback() {
        @Override
        public void onEvent(Uri event) {
          change.moveTo(target);
        }
      });
    }
    // Steps run from -(n-1) to n-1; for 3 states that is -2 to 2, five events. Step 0 maps to the
    // current state, which moveTo ignores.
    for (int step = 1 - stateCount; step < stateCount; step++) {
      final int by = step;
      eventDispatcher.addCallback(skipBy.forPart(partId, step), scope, new EventCallback() {
        @Override
        public void onEvent(Uri event) {
          // The state is read when the event fires, not when the callback is registered, so
          // relative skips follow earlier moves.
          change.moveTo(state[0] + by);
        }
      });
    }
  }
}
