/*
 * Turns a list of snapshots into an array of VisualElementLiteProto builders with the same
 * indexes, returned through a future. Each builder gets its uiType from the snapshot identifier's
 * veType and, when the visibility is not visible, a visible field. Snapshots that carry metadata
 * are handed to the ClearcutMetadataProcessor, which can add futures to a shared list. The array
 * is only delivered once every such future has succeeded and its populator has run.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class NvlSharedFormatBuilder {
  public static ListenableFuture getAncestryBuilders(List list, ClearcutMetadataProcessor processor) {
    int size = list.size();
    VisualElementLite$VisualElementLiteProto$Builder[] builders =
        new VisualElementLite$VisualElementLiteProto$Builder[size];
    List futures = new ArrayList();
    // Walks from the last snapshot to the first, but builders[position] keeps the list index, so
    // the array order matches the input; an empty list gives an empty array.
    for (int position = size - 1; position >= 0; position--) {
      VeSnapshot snapshot = (VeSnapshot) list.get(position);
      VisualElementLite$VisualElementLiteProto$Builder builder =
          (VisualElementLite$VisualElementLiteProto$Builder)
              VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE.createBuilder();
      builders[position] = builder;
      ClickTrackingCgi$ClickTrackingCGI identifier =
          snapshot.identifier_ == null ? ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE : snapshot.identifier_;
      int veType = identifier.veType_;
      builder.copyOnWrite();
      VisualElementLite$VisualElementLiteProto instance = (VisualElementLite$VisualElementLiteProto) builder.instance;
      instance.bitField0_ |= 1;
      instance.uiType_ = veType;
      int visibilityValue = snapshot.visibility_;
      VisualElementLite$VisualElementLiteProto$Visibility visibility =
          VisualElementLite$VisualElementLiteProto$Visibility.forNumber(visibilityValue);
      if (visibility == null) {
        visibility = VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE;
      }
      // Visibility numbers that forNumber does not recognise count as visible, and a visible value
      // is never written, so only non-visible states set the field and bit 32.
      if (visibility != VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE) {
        VisualElementLite$VisualElementLiteProto$Visibility result =
            VisualElementLite$VisualElementLiteProto$Visibility.forNumber(visibilityValue);
        if (result == null) {
          result = VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE;
        }
        builder.copyOnWrite();
        VisualElementLite$VisualElementLiteProto target =
            (VisualElementLite$VisualElementLiteProto) builder.instance;
        target.visible_ = result.value;
        target.bitField0_ |= 32;
      }
      // The processor receives the builder and the shared futures list; whatever futures it adds
      // decide which return path is taken below.
      if (snapshot.metadata_.size() > 0) {
        processor.processMetadata(snapshot, snapshot.metadata_, builders[position], futures);
      }
    }
    if (futures.isEmpty()) {
      return Futures.immediateFuture(builders);
    }
    // whenAllSucceed fails the returned future if any input fails; otherwise each result's
    // populate(null) runs in list order on the completing thread, before the builders are handed
    // out.
    return Futures.whenAllSucceed(futures).call(() -> {
      for (ListenableFuture future : (List<ListenableFuture>) futures) {
        ((ClearcutMetadataHandler$VeMetadataPopulator) Futures.getDone(future)).populate(null);
      }
      return builders;
    }, DirectExecutor.INSTANCE);
  }
}
