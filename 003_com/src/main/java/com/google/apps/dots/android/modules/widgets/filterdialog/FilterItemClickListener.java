/*
 * Handles a tap on one filter row. When the dialog has a parent A2 path, it logs a click whose
 * path names a button with the item's content id and its index among the real items. It then hands
 * the item to the fragment's listener and dismisses the dialog. position is the adapter position
 * in the list padded with three leading blank rows.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public final class FilterItemClickListener implements SafeOnClickListener$OnClickSafelyListener {
  public final int position;
  public final FilterDialogAdapter adapter;
  public final FilterItem item;

  public FilterItemClickListener(FilterDialogAdapter adapter, FilterItem item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    FilterItem item = this.item;
    FilterDialogAdapter adapter = this.adapter;

    if (adapter.fragment.parentA2Path != null) {
      ProtoParsers$ParcelableProto contentIdProto = item.contentIdParcelable();
      // A null parcelable content id leaves contentId null.
      PlayNewsstand$ContentId contentId = contentIdProto == null ? null
          : (PlayNewsstand$ContentId) contentIdProto.getMessage(
              PlayNewsstand$ContentId.DEFAULT_INSTANCE, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
      A2Path path = NSInject.get(A2Elements.class).selectElement(DotsConstants$ElementType.BUTTON,
          contentId, position - 3); // minus "blank" rows added.
      new ViewClickEvent().fromViewExtendedByA2Path(view, path).track$ar$ds$26e7d567_0(false);
    }

    // The listener is called before dismiss, while the dialog is still showing.
    adapter.fragment.listener.onFilterItemSelected(item);
    adapter.fragment.dismiss();
  }
}
