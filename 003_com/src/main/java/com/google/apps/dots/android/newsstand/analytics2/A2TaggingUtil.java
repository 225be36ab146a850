package com.google.apps.dots.android.newsstand.analytics2;

import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;

/**
 * Utility methods for tagging views with A2 descriptors for automated click
 * logging and management of A2Context anywhere within a view hierarchy.
 *
 * Throughout this class, when I say "tagging" I mean literally making calls
 * to one of the {@code updateXa2Tag} methods defined in here.
 *
 * To use this, tag cards that display in ListViews (which includes Items in
 * RecyclerViews) with a certain kind of Data object, and pass them in through
 * their Data or add the path to the DataList with one of the {@code
 * fillInXa2Data} methods.
 *
 * On binding, tag your item's view with the right kind of tag by calling one of
 * the {@code updateXa2Tag} methods using the DK_A2_ keys supported by the type
 * of fill you used.
 *
 * For views are further along in the hierarchy, such as images and thumbnails,
 * you need to pass the bound item's Data along so that subviews can be tagged
 * with relevant parent element information as well. This ensures that the
 * complete picture of A2Context data is present for click region identification
 * and logging.
 */
public final class A2TaggingUtil {
  /**
   * Controls whether updateCardA2Tag attaches the Data's DK_A2_SYNC_NODE_PATH to the card path.
   */
  public enum SyncPathRequirement {
    /** Sync node path is not used. */
    UNUSED,
    /** Sync node path is required. */
    REQUIRED,
    /** Sync node path is included if it exists. */
    IF_PRESENT
  }

  // A note about these keys: You must declare and define DK keys to fill
  // things into a DataList via a "put" call even if the type is a wrapper.


  /**
   * Internal key used for path in A2 data store. You must not need this,
   * because the methods exported are pretty comprehensive use cases.
   */
  public static final int DK_A2_PATH = R.id.A2TaggingUtil_path;


  /**
   * Internal key used for parent path in A2 data store. You must not need this,
   * because the methods exported are pretty comprehensive use cases.
   */
  public static final int DK_A2_PARENT_PATH = R.id.A2TaggingUtil_parentPath;


  /**
   * Internal key used for the sync node path in A2 data store. You must not
   * need this, because the methods exported are pretty comprehensive use cases.
   */
  public static final int DK_A2_SYNC_NODE_PATH = R.id.A2TaggingUtil_syncNodePath;


  /**
   * Internal key used for DK_A2_REFERRER path in A2 data store. You must not
   * need this, because the methods exported are pretty comprehensive use cases.
   */
  public static final int DK_A2_REFERRER = R.id.A2TaggingUtil_referrer;

  /**
   * Updates the view's {@link A2Context} with the provided {@link A2Path}
   * representing the source content of the card.
   *
   * @param data the light-weight object representing the bound item which is
   *     where we get the view's A2Context from
   * @param view the root view of the bound item to update. Start here and then
   *     update all of the tags of all of the sub-views contained within it
   *     separately, typically by calling {@link #updateParentElementData}.
   */
  public static void updateCardA2Tag(Data data, View view, SyncPathRequirement syncPathRequirement) {
    if (data == null) {
      // Reload convert views with null data so they don't have stale clicks.
      view.setTag(R.id.tagA2Context, null);
    } else {
      A2Path path = (A2Path) data.get(DK_A2_PATH);
      // Without a stored path, a card element is built from the bound view's resource id.
      if (path == null) {
        path = A2Elements.card(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      }

      A2Path syncNodePath = (A2Path) data.get(DK_A2_SYNC_NODE_PATH);
      // REQUIRED always sets the sync path, so a missing one makes setSyncPath throw
      // NullPointerException. IF_PRESENT sets it only when it is non-null, and UNUSED never does.
      // setSyncPath changes the A2Path returned by data.get in place.
      if (syncPathRequirement != SyncPathRequirement.UNUSED
          && (syncPathRequirement == SyncPathRequirement.REQUIRED
              || syncPathRequirement == SyncPathRequirement.IF_PRESENT && syncNodePath != null)) {
        path.setSyncPath(syncNodePath);
      }

      // A null DK_A2_REFERRER yields a context without a referrer.
      updateCardA2Tag(view, path, (A2Referrer) data.get(DK_A2_REFERRER));
    }
  }

  /** When binding an item we can tag its root view. */
  public static void updateCardA2Tag(View view, A2Path path) {
    updateCardA2Tag(view, path, null);
  }

  public static void updateCardA2Tag(View view, A2Path path, A2Referrer referrer) {
    final A2Context context =
        referrer == null ? new A2Context(path) : new A2Context(path, referrer);
    updateViewA2Tag(view, context);
  }

  /** When binding an item we can tag its root view. */
  public static void updateViewA2Tag(View view, A2Context context) {
    // A null context clears the tag.
    view.setTag(R.id.tagA2Context, context);
  }

  /**
   * Given light-weight data representing the parent of this view, adds a parent
   * path key to the Data, which is required to support click logging via {@link
   * #updateParentElementData}.
   *
   * @param data the light-weight object representing a column of {@link Data}
   *     within a {@link DataList} that this item contributes to for the {@link
   *     BindAdapter}.
   * @param parentPath the path of the parent element which contains the child's content.
   */
  public static void fillInParentElementData(Data data, A2Path parentPath) {
    // updateParentElementData reads this key, so it must be filled in first.
    data.put(DK_A2_PARENT_PATH, parentPath);
  }

  /**
   * When binding an item we can tag subviews. This essentially just steals the
   * tagged view's A2Context and tags another. The main differenc here being
   * that the second parameter is the item's light-weight Data object rather
   * than an A2Context that was provided as a tag on the view.
   */
  public static void updateParentElementData(Data data, View view) {
    if (data == null) {
      // Reload convert views with null data so they don't have stale clicks.
      updateViewA2Tag(view, null);
    } else {
      final A2Path parentPath = (A2Path) data.get(DK_A2_PARENT_PATH);
      // Without a parent path, or when the view has no A2Context yet, the tag is left as it is.
      // The view must already be tagged, for example by updateCardA2Tag, for the parent to be
      // applied.
      if (parentPath != null) {
        final A2Context context = getViewA2Context(view);
        if (context != null) {
          updateViewA2Tag(view, context.parentedBy(parentPath));
        }
      }
    }
  }

  /**
   * Retrieves the A2Context from the view.
   *
   * Intended to be used when additional manipulation of the context is
   * required without changing the view's A2Context tag.
   *
   * @param view the view from which to retrieve the A2Context.
   * @return the A2Context, if present.
   */
  public static A2Context getViewA2Context(View view) {
    final Object tag = view.getTag(R.id.tagA2Context);
    // A missing tag, or a tag of another type, yields null.
    if (!(tag instanceof A2Context)) return null;
    return (A2Context) tag;
  }
}
