/*
 * Marks data items as tap-to-load until their attachment id has been tapped, and records taps in a
 * set that later transforms read. For a plain item it writes DK_SHOW_AS_TAP_TO_LOAD and, when the
 * id is not yet tapped, a click listener that adds the id and calls invalidate so the filter runs
 * again. For an item holding DK_SLIDESHOW_LIST it sets the flag on the parent and rewrites only
 * the first child with the parent's attachment id, label and listener. The set is read and written
 * under lock, but invalidate runs outside it.
 */
package com.google.apps.dots.android.molecule.internal.widget;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.molecule.internal.view.ArticleSlideshowView;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Filter which sets DK_SHOW_AS_TAP_TO_LOAD based on whether an attachment has already been
 * tapped.
 *
 * <p>In two modes:
 *
 * <ol>
 *   <li>when data has DK_ATTACHMENT_ID
 *   <li>or DK_SLIDESHOW_LIST on the parent Data.
 * </ol>
 */
public final class TapToLoadFilter extends InvalidatingFilter {
  public static final Data$Key DK_ATTACHMENT_ID =
      Data.key(R.id.TapToLoadFilter_attachmentId);
  public static final Data$Key DK_TAP_TO_LOAD_LABEL =
      Data.key(R.id.TapToLoadFilter_tapToLoadLabel);
  public static final Data$Key DK_TAP_TO_LOAD_CLICK_LISTENER =
      Data.key(R.id.TapToLoadFilter_tapToLoadClickListener);
  public static final Data$Key DK_SHOW_AS_TAP_TO_LOAD =
      Data.key(R.id.TapToLoadFilter_showAsTapToLoad);

  /**
   * Ids are added by the click listener and not removed in this class; reads and writes here hold
   * lock.
   */
  public final Set<String> tappedAttachmentIds = new HashSet<>();
  // This lock is *not* held when triggering the data flow invalidation.
  public final Object lock = new Object();

  public TapToLoadFilter() {
    super(Queues.BIND_IMMEDIATE, 1);
  }

  private boolean isTapped(String attachmentId) {
    synchronized (lock) {
      return tappedAttachmentIds.contains(attachmentId);
    }
  }

  /** Converts a single attachment */
  private void transformImageView(Data Data, String attachmentId) {
    boolean tapped = isTapped(attachmentId);

    if (tapped) {
      Data.put(DK_SHOW_AS_TAP_TO_LOAD, false);
      return;
    }

    Data.put(DK_SHOW_AS_TAP_TO_LOAD, true);
    // The listener adds the id under lock and invalidates only when the add changed the set, so
    // repeated taps on one item cause a single rerun; on that rerun isTapped returns true and the
    // flag becomes false.
    Data.put(
        DK_TAP_TO_LOAD_CLICK_LISTENER,
        (View.OnClickListener) view -> {
          boolean changed;
          synchronized (lock) {
            changed = tappedAttachmentIds.add(attachmentId);
          }
          if (changed) {
            invalidate();
          }
        });
  }

  @Override
  public boolean isWritable$ar$ds(Data Data) {
    // Items without DK_ATTACHMENT_ID are reported as not writable.
    return Data.containsKey(DK_ATTACHMENT_ID);
  }

  @Override
  public void transform$ar$ds$14ae7c91_0(Data Data) {
    String attachmentId = (String) Data.get(DK_ATTACHMENT_ID);

    // Slideshow mode: the parent's attachment id and tap state are pushed onto the first slide.
    if (Data.containsKey(ArticleSlideshowView.DK_SLIDESHOW_LIST)) {
      ImmutableList<Data> list = (ImmutableList<Data>) Data.get(ArticleSlideshowView.DK_SLIDESHOW_LIST);
      // The list must be non-empty; get(0) throws on an empty list.
      Data child = list.get(0);
      boolean tapToLoad = !isTapped(attachmentId);
      Data.put(DK_SHOW_AS_TAP_TO_LOAD, tapToLoad);

      // Only transform the on-screen first item to avoid the side effects.
      if (child.containsKey(TapToLoadFilter.DK_ATTACHMENT_ID)
          && child.getAsBoolean(DK_SHOW_AS_TAP_TO_LOAD, false) == tapToLoad) {
        return; // Avoid infinite loop and unnecessary recursion.
      }
      // Frozen data is not edited in place, so a copy is written and then placed into a new list.
      if (child.frozen) {
        child = child.copy();
      }
      child.put(DK_ATTACHMENT_ID, attachmentId);
      transformImageView(child, attachmentId);
      // The first slide takes the parent's label so it can show it.
      child.put(DK_TAP_TO_LOAD_LABEL, (String) Data.get(DK_TAP_TO_LOAD_LABEL));
      ArrayList<Data> newList = new ArrayList<>(list);
      newList.set(0, child);
      // The list is immutable, so a modified copy is built and put back under the same key.
      Data.put(ArticleSlideshowView.DK_SLIDESHOW_LIST, ImmutableList.copyOf(newList));
    } else {
      // Plain mode: the item itself gets the flag and, if untapped, the listener.
      transformImageView(Data, attachmentId);
    }
  }
}
