/*
 * Links Android views to analytics contexts and carries analytics paths on bound Data rows. Card
 * paths, parent paths, sync-node paths and referrers travel on Data under the four keys.
 * updateCardA2Tag turns them into an A2Context through the context factory and stores it as the
 * view's tag under R.id.tagA2Context, where getViewA2Context reads it back.
 * updateParentElementData rewraps a child view's existing context under its parent Data's parent
 * path, so it only has an effect after the child has been tagged.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsConstants$ElementType;

public final class A2TaggingUtil {
  public static final Data$Key DK_A2_PATH = new Data$Key(R.id.A2TaggingUtil_path);
  public static final Data$Key DK_A2_PARENT_PATH = new Data$Key(R.id.A2TaggingUtil_parentPath);
  public static final Data$Key DK_A2_SYNC_NODE_PATH = new Data$Key(
      R.id.A2TaggingUtil_syncNodePath);
  public static final Data$Key DK_A2_REFERRER = new Data$Key(R.id.A2TaggingUtil_referrer);
  private final A2ContextFactory a2ContextFactory;
  private final A2Elements a2Elements;

  public A2TaggingUtil(A2ContextFactory a2ContextFactory, A2Elements a2Elements) {
    this.a2ContextFactory = a2ContextFactory;
    this.a2Elements = a2Elements;
  }

  public final void fillInParentElementData(Data data, A2Path parentPath) {
    data.put(DK_A2_PARENT_PATH, parentPath);
  }

  /**
   * Sets the parent path, or, when the data already has one, extends it on the right: the given
   * path becomes the outer parent of the existing one (A2Path.append(existing, parentPath), as
   * FacetSelectorParentAnalyticsFilter builds a cluster card under a facet selector).
   */
  public final void fillInOrExtendParentElementDataRight(Data data, A2Path parentPath) {
    A2Path existing = (A2Path) data.get(DK_A2_PARENT_PATH);
    data.put(DK_A2_PARENT_PATH, existing == null ? parentPath : A2Path.append(existing, parentPath));
  }

  /**
   * Returns null both when the view has no context tag and when the tag holds some other type.
   */
  public final A2Context getViewA2Context(View view) {
    Object tag = view.getTag(R.id.tagA2Context);
    if (tag instanceof A2Context) {
      return (A2Context) tag;
    }
    return null;
  }

  public final void updateCardA2Tag(View view, A2Path path) {
    updateCardA2Tag(view, path, null);
  }

  /**
   * A null parent clears the child's tag. A parent without a parent path, or a child with no
   * context yet, leaves the tag untouched.
   */
  public final void updateParentElementData(Data parentDataOrNull, View childView) {
    if (parentDataOrNull == null) {
      updateViewA2Tag(childView, null);
      return;
    }
    A2Path parentPathOrNull = (A2Path) parentDataOrNull.get(DK_A2_PARENT_PATH);
    if (parentPathOrNull != null) {
      A2Context a2Context = getViewA2Context(childView);
      if (a2Context != null) {
        // The tag is replaced with the context that parentedBy returns for the child's current
        // one.
        updateViewA2Tag(childView, a2Context.parentedBy(parentPathOrNull));
      }
    }
  }

  public final void updateViewA2Tag(View view, A2Context context) {
    view.setTag(R.id.tagA2Context, context);
  }

  public final void updateCardA2Tag(View view, A2Path path, A2Referrer referrerOrNull) {
    updateViewA2Tag(view, referrerOrNull == null ? a2ContextFactory.fromPath(path)
        : a2ContextFactory.fromPathAndReferrer(path, referrerOrNull));
  }

  /**
   * Null data clears the view's tag. Without an explicit path, the card's layout resource id is
   * mapped to an element type, and the unknown path is used when that id has no mapping.
   */
  public final void updateCardA2Tag(Data data, View view,
      A2TaggingUtil$SyncPathRequirement syncPathRequirement) {
    if (data == null) {
      view.setTag(R.id.tagA2Context, null);
      return;
    }
    A2Path path = (A2Path) data.get(DK_A2_PATH);
    if (path == null) {
      Integer viewResId = data.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
      DotsConstants$ElementType elementType = (DotsConstants$ElementType) a2Elements.cardResourceIdToElementType.get(viewResId);
      if (elementType == null) {
        path = A2Elements.unknown$ar$ds();
      } else {
        path = A2Elements.create(elementType);
      }
    }
    A2Path syncPath = (A2Path) data.get(DK_A2_SYNC_NODE_PATH);
    // UNUSED never sets a sync path. REQUIRED sets whatever is stored, even when it is null, and
    // IF_PRESENT sets it only when the data holds one.
    if (syncPathRequirement != A2TaggingUtil$SyncPathRequirement.UNUSED) {
      if (syncPathRequirement == A2TaggingUtil$SyncPathRequirement.REQUIRED || (syncPathRequirement == A2TaggingUtil$SyncPathRequirement.IF_PRESENT && syncPath != null)) {
        path.setSyncPath$ar$ds(syncPath);
      }
    }
    // A missing referrer in the data selects the path-only context.
    updateCardA2Tag(view, path, (A2Referrer) data.get(DK_A2_REFERRER));
  }
}
