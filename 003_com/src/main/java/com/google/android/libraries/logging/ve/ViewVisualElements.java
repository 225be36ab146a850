package com.google.android.libraries.logging.ve;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.logging.ve.core.context.VeContext;

/**
 * Binds elements to views. The program's binder (made with VisualElements) also hands out builders:
 * create gives one for a VE type, and bind(View) on it binds the element it builds.
 */
public class ViewVisualElements extends ClientVisualElement$BuilderBase {
  /** Set on the binder: the VisualElements it belongs to. */
  public final VisualElements visualElements;

  /** The binder of a context. */
  public ViewVisualElements(VeContext veContext, VisualElements visualElements) {
    super(null, new ViewVisualElements$$ExternalSyntheticLambda0(), veContext, null);
    this.visualElements = visualElements;
  }

  /** A builder for an element of this VE type, bound through this binder. */
  private ViewVisualElements(ClientVisualElement$VeIdentifier veIdentifier, ViewVisualElements binder) {
    super(veIdentifier, binder.attacher, binder.veContext, binder);
    this.visualElements = binder.visualElements;
  }

  public final ViewVisualElements create(int veType) {
    return new ViewVisualElements(ClientVisualElement$VeIdentifier.id(veType), binder());
  }

  private ViewVisualElements binder() {
    return viewVisualElements == null ? this : viewVisualElements;
  }

  @Override
  public ViewVisualElements addMetadata(ClientVisualElement$Metadata metadata) {
    super.addMetadata(metadata);
    return this;
  }

  @Override
  public ViewVisualElements addSideChannel(ClientVisualElement$SideChannel sideChannel) {
    super.addSideChannel(sideChannel);
    return this;
  }

  /** This builder with the given tag (an account's side channel) on the element it builds. */
  public final ViewVisualElements withMetadata(ClientVisualElement$SideChannel tag) {
    return addSideChannel(tag);
  }

  /** Binds the activity's content view as the root of its tree, from the given builder. */
  public final ClientVisualElement attach(Activity activity, unnamed.LogRequest request) {
    return bindRoot(activity, (ClientVisualElement$Builder) request);
  }

  /** Binds the element this builder describes to the view. */
  public final ClientVisualElement bind(View view) {
    return binder().bind(view, this);
  }

  /** Binds a new element to the view, in place of the one it had. */
  public final ClientVisualElement bind(View view, ClientVisualElement$Builder builder) {
    return bind(view, builder, false);
  }

  /** Binds the activity's content view as the root of its tree. */
  public final ClientVisualElement bindRoot(Activity activity, ClientVisualElement$Builder builder) {
    View content = activity.findViewById(android.R.id.content);
    if (content == null) {
      content = activity.getWindow().getDecorView();
    }
    return bind(content, builder, true);
  }

  private ClientVisualElement bind(View view, ClientVisualElement$Builder builder, boolean root) {
    unbind(view);
    ClientVisualElement cve = (ClientVisualElement) builder.attacher.apply(builder.build(binder().veContext));
    cve.node = new ViewNode(cve, view, root);
    cve.node.setup();
    return cve;
  }

  /**
   * Keeps the view's element when it has the same snapshot as the builder's (and returns null: nothing
   * new was bound, as NSFragment's retagging expects); binds anew otherwise and returns the new element.
   */
  public final ClientVisualElement bindIfDifferent(View view, ClientVisualElement$Builder builder) {
    ClientVisualElement bound = ViewNode.getCve(view);
    if (bound != null) {
      ClientVisualElement candidate = builder.build(binder().veContext);
      if (sameElement(bound.snapshot(), candidate.snapshot())) {
        return null;
      }
    }
    return bind(view, builder);
  }

  /** Binds only a view that has no element yet. */
  public final void bindIfUnbound$ar$ds(View view, ClientVisualElement$Builder builder) {
    if (ViewNode.getCve(view) == null) {
      bind(view, builder);
    }
  }

  public final void unbind(View view) {
    detach$ar$ds(view);
  }

  /** Takes the view's element out of its tree and off the view. */
  public static void detach$ar$ds(View view) {
    ClientVisualElement bound = ViewNode.getCve(view);
    if (bound != null && bound.node instanceof ViewNode) {
      ((ViewNode) bound.node).release();
    }
  }

  /** Same type, metadata and side channels; what impressions add (event id, index, times) aside. */
  private static boolean sameElement(VeSnapshot bound, VeSnapshot candidate) {
    return bound.identifier_.veType_ == candidate.identifier_.veType_
        && bound.metadata_.equals(candidate.metadata_)
        && bound.extensions.equals(candidate.extensions);
  }
}
