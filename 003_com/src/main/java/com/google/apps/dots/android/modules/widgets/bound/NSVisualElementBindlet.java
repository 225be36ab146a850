/*
 * Binds a logging visual element to a bound view. On each Data update, updateBoundData reads a
 * VisualElementData under a key taken from the view's styled attributes, then keeps, replaces or
 * drops the element bound to the view. The VE id, dedupe key, bound element, tap target and
 * synthetic children are state shared by matches, logTap, setVisualElementVisibility and the
 * detach path. Detaching handles child views first, then synthetic elements, then this view's own
 * element. When the new element is the Data's root element, it may also register a cluster attach
 * listener on the view.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ClientVisualElement$BuilderBase;
import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.VeOptions;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager$1;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VeSnapshotExtensions;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementsBridge;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class NSVisualElementBindlet implements NSBoundHelper$NSBoundHelperBindlet, VisualElementsBridge {

  /**
   * Optional Data entry holding a visibility for a newly bound element; when present it is applied
   * in preference to the hidden default that root elements otherwise get.
   */
  public static final Data$Key<VisualElementLite$VisualElementLiteProto$Visibility>
      DK_RESULT_VE_INITIAL_VISIBILITY =
      new Data$Key<>(R.id.NSCardVEBindlet_resultVEInitialVisibility);

  /**
   * With force false, child views are only detached when this bindlet currently holds an element;
   * the public override passes true so children are always walked.
   */
  private final void detachVisualElementsIfNeeded(View view, boolean force) {
    if (visualElement != null || force) {
      if (view instanceof ViewGroup) {
        detachChildren((ViewGroup) view);
      }
    }
    if (syntheticVisualElementForClick != null) {
      SyntheticTrees.detachChild$ar$ds(syntheticVisualElementForClick);
      syntheticVisualElementForClick = null;
    }

    // Every synthetic child is detached before the map is cleared, so none stays attached once the
    // map forgets it.
    for (ClientVisualElement syntheticChild : (Collection<ClientVisualElement>) syntheticChildren.values()) {
      SyntheticTrees.detachChild$ar$ds(syntheticChild);
    }
    syntheticChildren.clear();

    // The view is unbound only if an element was bound, and the field is nulled so matches and
    // logTap treat the bindlet as unbound.
    if (visualElement != null) {
      viewVisualElements.unbind(view);
      visualElement = null;
    }
    // Zeroing the ids means the next call to updateBoundData must store fresh ids after detaching,
    // never before.
    dedupeKey = 0;
    veId = 0;
    FlatClusterManager.unbindClusterVEInfo$ar$ds(view);
  }

  /**
   * The recursion stops at any child that supports visual elements and hands that child's subtree
   * to its own bridge. Plain ViewGroups are searched deeper, and all other views are skipped.
   */
  protected static void detachChildren(ViewGroup viewGroup) {
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View child = viewGroup.getChildAt(i);
      if (child instanceof SupportsVisualElements) {
        ((SupportsVisualElements) child).getVisualElementsBridge().detachVisualElementsIfNeeded(child);
      } else if (child instanceof ViewGroup) {
        detachChildren((ViewGroup) child);
      }
    }
  }

  /**
   * Resolved once in the constructor from attribute index 0. When it is null, every update just
   * detaches.
   */
  private final Data$Key bindVEKey;

  /**
   * Metadata is added only for values that carry information: source analytics when present, the
   * dedupe key when non-zero, doc data when present, and order when at least 0. For example, an
   * order of -1 adds no order metadata, while an order of 0 does.
   */
  public final ClientVisualElement$Builder createClientVisualElement(VisualElementData veData) {
    ClientVisualElement$BuilderBase builderBase = visualElements.create(veData.veId());
    if (veData.sourceAnalytics().isPresent()) {
      builderBase = builderBase.addMetadata(DotsVisualElements.getGNewsVisualElementMetadata(
          veData.sourceAnalytics().get()));
    }
    if (veData.dedupeKey() != 0) {
      builderBase = builderBase.addMetadata(NvlOptions.dedupe(veData.dedupeKey()));
    }
    Optional<?> docDataOpt = veData.docDataMetadata();
    if (docDataOpt.isPresent()) {
      GeneratedMessageLite$GeneratedExtension extension =
          VeSnapshotExtensions.docData;
      Object docDataMetadata = docDataOpt.get();
      builderBase = builderBase.addMetadata(new ClientVisualElement$Metadata(extension, docDataMetadata));
    }
    if (veData.order() >= 0) {
      return (ClientVisualElement$Builder) builderBase.addMetadata(VeOptions.order(veData.order()));
    }
    return (ClientVisualElement$Builder) builderBase;
  }

  @Override
  public final void detachVisualElementsIfNeeded(View view) {
    detachVisualElementsIfNeeded(view, true);
  }

  /**
   * Nothing is logged while unbound. Otherwise the synthetic click element takes precedence over
   * the view.
   */
  @Override
  public final void logTap() {
    if (visualElement != null) {
      if (syntheticVisualElementForClick != null) {
        interactionLogger.logInteraction(Interaction.tap(), syntheticVisualElementForClick);
      } else if (tappedView != null) {
        interactionLogger.logInteraction(Interaction.tap(), tappedView);
      }
    }
  }

  /**
   * An element's identity is its VE id plus dedupe key. Data with veId 5 and dedupeKey 0 matches a
   * bound element with those values, but a different dedupe key forces a rebind.
   */
  @Override
  public final boolean matches(VisualElementData veData) {
    return visualElement != null && veId == veData.veId() && veData.dedupeKey() == dedupeKey;
  }

  @Override
  public final void setVisualElementVisibility(VisualElementLite$VisualElementLiteProto$Visibility visibility) {
    // Has no effect while no element is bound.
    if (visualElement != null) {
      visualElement.setVisibility(visibility);
    }
  }

  private final VisualElements visualElements;
  private final ViewVisualElements viewVisualElements;
  public final InteractionLogger interactionLogger;
  private final FlatClusterManager flatClusterManager;
  public final SyntheticTrees syntheticTrees;
  /**
   * The VE id and dedupe key mirror the bound element and are reset to 0 on detach.
   */
  private int veId;
  private long dedupeKey;
  public ClientVisualElement visualElement;
  // Tap target: either the bound view or the synthetic click receiver VE.
  private View tappedView;
  /**
   * Attached under visualElement when the data names a click receiver; tappedView is null in that
   * case.
   */
  private ClientVisualElement syntheticVisualElementForClick;
  // Synthetic child VEs, kept so they can be detached together.
  public final Map syntheticChildren = new HashMap<>();

  public NSVisualElementBindlet(
        VisualElements visualElements,
        ViewVisualElements viewVisualElements,
        InteractionLogger interactionLogger,
        FlatClusterManager flatClusterManager,
        SyntheticTrees syntheticTrees,
        Context context,
        AttributeSet attributeSet,
        int defStyleAttr,
        int defStyleRes) {

    this.visualElements = visualElements;
    this.viewVisualElements = viewVisualElements;
    this.interactionLogger = interactionLogger;
    this.flatClusterManager = flatClusterManager;
    this.syntheticTrees = syntheticTrees;

    // Attributes are resolved against the view's style and defaults. The array is recycled
    // immediately after the single key is read.
    TypedArray a =
        context.obtainStyledAttributes(
            attributeSet, R$styleable.NSVisualElementBindlet, defStyleAttr, defStyleRes);
    bindVEKey = BoundHelper.getDataKey(a, 0);
    a.recycle();
  }

  @Override
  public final void updateBoundData(Data data, View view) {
    // Set to 1 when the newly bound element is the Data's root element. That flag gates the hidden
    // default and the cluster registration below.
    int result = 0;
    // Each early exit detaches without forcing, so child views are only walked if an element was
    // bound here.
    if (data == null) {
        detachVisualElementsIfNeeded(view, false);
        return;
    }
    if (bindVEKey == null) {
      detachVisualElementsIfNeeded(view, false);
      return;
    }

    VisualElementData veData = (VisualElementData) data.get(bindVEKey, view.getContext());
    if (veData == null) {
      detachVisualElementsIfNeeded(view, false);
      return;
    }
    // INVISIBLE and GONE views both drop their element when the data asks for that.
    if (veData.ignoreIfNotVisible() && view.getVisibility() != View.VISIBLE) {
      detachVisualElementsIfNeeded(view, false);
      return;
    }
    // Data with the same id and dedupe key keeps the existing element and its visibility
    // untouched.
    if (!matches(veData)) {
      // Detaching must come first, because it zeroes veId and dedupeKey, which are then
      // overwritten with the new values.
      detachVisualElementsIfNeeded(view);
      veId = veData.veId();
      dedupeKey = veData.dedupeKey();
      visualElement = viewVisualElements.bind(view, createClientVisualElement(veData));

      VisualElementData dataRootVe = DotsVisualElements.getDataRootVe(data);
      // matches now compares against the ids just stored, so this tests whether the root data
      // describes this same element.
      if (dataRootVe != null && matches(dataRootVe)) {
        result = 1;
      }

      if (data.containsKey(DK_RESULT_VE_INITIAL_VISIBILITY)) {
        Data$Key key2 = DK_RESULT_VE_INITIAL_VISIBILITY;
        visualElement.setVisibility((VisualElementLite$VisualElementLiteProto$Visibility) data.get(key2, view.getContext()));
      } else if (result != 0 && data.containsKey(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER)) {
        setVisualElementVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN);
      }

      // With a click receiver, taps are logged on a synthetic child element. Without one, they are
      // logged on the view itself.
      if (veData.visualElementClickReceiver().isPresent()) {
        tappedView = null;
        syntheticVisualElementForClick = SyntheticTrees.attachChild$ar$ds(visualElement, createClientVisualElement(veData.visualElementClickReceiver().get()));
      } else {
        syntheticVisualElementForClick = null;
        tappedView = view;
      }
      if (result != 0) {
        FlatClusterManager flatClusterManager = this.flatClusterManager;
        ClientVisualElement clientVisualElement = visualElement;
        // Called before the new attach listener is added.
        FlatClusterManager.unbindClusterVEInfo$ar$ds(view);
        Data$Key key = FlatClusterManager.DK_CLUSTER_KEY;
        if (data.containsKey(key)) {
          Long longValue = (Long) data.get(key, view.getContext());
          int intValue = data.get(FlatClusterManager.DK_CLUSTER_VE_TYPE_KEY, view.getContext());
          int intValue2 = data.get(FlatClusterManager.DK_CLUSTER_ORDER, view.getContext());
          PlayNewsstand$SourceAnalytics sourceAnalytics = data.get(FlatClusterManager.DK_SOURCE_ANALYTICS, view.getContext());
          // The listener is also stored as a view tag under the FlatClusterManager_attachListener
          // id.
          View.OnAttachStateChangeListener attachListener = new FlatClusterManager$1(flatClusterManager, longValue, intValue, sourceAnalytics, intValue2, clientVisualElement);
          view.addOnAttachStateChangeListener(attachListener);
          view.setTag(R.id.FlatClusterManager_attachListener, attachListener);
          int[] accessibilityActionIds = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
          // Adding a listener does not report the view's current attachment, so an already
          // attached view gets the callback invoked directly.
          if (view.isAttachedToWindow()) {
            attachListener.onViewAttachedToWindow(view);
          }
        }
      }
    }
  }
}
