/*
 * Picks the FIFE transform an attachment should be fetched with and keeps, per id, a record of the
 * largest transform requested so far. getDefaultTransform parses the attachment id and finds its
 * section id. From the section's sync setting, and when needed its form's post template, it
 * chooses the original, default, zoom or cover size; the last three are derived from the display
 * size. The largest-known record lives in the NSStore under an "@LKT@"-prefixed id:
 * updateLargestKnownTransform reads it, TransformUtil$3 compares the two transforms, and
 * writeLargestKnownTransformToStore persists the transform's text with the response's blob
 * metadata.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.proto.DotsShared$Section$SyncImageTransform;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Determine fife transforms for synced sections.
 */
public final class TransformUtil {
  public static final Logd LOGD = Logd.get(TransformUtil.class);
  /**
   * Square transforms sized from the longer display side at construction: 1.0x for default, 1.5x
   * for zoom and 0.5x for cover.
   */
  public final FifeTransform defaultTransform;
  public final FifeTransform zoomTransform;
  public final FifeTransform coverTransform;
  private final NSStore nsStore;
  private final SectionStore sectionStore;
  public final FormStore formStore;
  public final DisplayTemplateUtil displayTemplateUtil;

  /**
   * Uses the longer side so the size does not depend on orientation; for a 1080x1920 display,
   * scale 1.5 gives 2880x2880 and scale 0.5 gives 960x960. The int cast truncates the product.
   */
  private static FifeTransform getScaledDefaultTransform(AndroidUtil androidUtil, float scale) {
    Point displayPoint = AndroidUtil.getDisplayPoint(androidUtil.appContext);
    int scaledSize = (int) (scale * Math.max(displayPoint.x, displayPoint.y));
    FifeTransform$Builder builder = FifeTransform.builder();
    builder.setWidth$ar$ds$1237cfb6_0(scaledSize);
    builder.setHeight$ar$ds$dba2d015_0(scaledSize);
    return builder.build();
  }

  public TransformUtil(NSStore nsStore, SectionStore sectionStore, FormStore formStore,
      AndroidUtil androidUtil, DisplayTemplateUtil displayTemplateUtil) {
    this.nsStore = nsStore;
    this.sectionStore = sectionStore;
    this.formStore = formStore;
    this.displayTemplateUtil = displayTemplateUtil;
    // Computed once here; later changes to the display do not update these transforms.
    defaultTransform = getScaledDefaultTransform(androidUtil, 1.0f);
    zoomTransform = getScaledDefaultTransform(androidUtil, 1.5f);
    coverTransform = getScaledDefaultTransform(androidUtil, 0.5f);
  }

  public static void fitInside(Rect toFit, Rect bounding) {
    // The scale is the tighter of the two ratios, so the result fits inside both dimensions and
    // keeps its aspect ratio.
    float scale = Math.min(
        (float) bounding.width() / toFit.width(),
        (float) bounding.height() / toFit.height()
    );
    // Only shrinks: a rect already inside the bounds is left as it is, including its offset. For
    // 2000x1000 inside 1000x1000 the scale is 0.5, which yields 0,0,1000,500, moved to the origin.
    if (scale < 1.0) {
      toFit.set(0, 0, Math.round(toFit.width() * scale), Math.round(toFit.height() * scale));
    }
  }

  public ListenableFuture getDefaultTransform(final AsyncToken token, final String attachmentId) {
    // Same as passing onlyIfCached as false, which uses the stores' getAny lookups.
    return this.getDefaultTransform(token, attachmentId, false);
  }

  public ListenableFuture getDefaultTransform(final AsyncToken token, final String attachmentId,
      final boolean onlyIfCached) {
    // Attachment ids may carry suffixes after '-' or ':'; getObjectIdProto trims them until an
    // object id parses and returns null if none does.
    DotsObjectId$ObjectIdProto parsedId = AttachmentUtil.getObjectIdProto(attachmentId);
    if (parsedId != null) {
      String section = null;
      try {
        // The section found in the parsed id decides the transform; if the lookup throws or finds
        // no section, the method falls through to ORIGINAL.
        DotsObjectId$ObjectIdProto sectionProto =
            ObjectId.find(DotsObjectId$ObjectIdProto$Type.SECTION, parsedId);
        if (sectionProto != null) {
          section = new ObjectId(sectionProto).id;
        }
      } catch (RuntimeException e) {
        // No section id could be derived; use the original transform.
      }
      if (section != null) {
        // onlyIfCached selects getAvailable rather than getAny, for both the section lookup and
        // the form lookup.
        ListenableFuture fetch = onlyIfCached ? sectionStore.getAvailable(token, section)
            : sectionStore.getAny(token, section);
        return Async.transform(fetch, new AsyncFunction() {
          @Override
          public ListenableFuture apply(Object input) {
            DotsShared$Section section = (DotsShared$Section) input;
            int syncImageTransform =
                DotsShared$Section$SyncImageTransform.forNumber$ar$edu$8c81ed19_0(section.syncImageTransform_);
            // Unknown values are treated like the default value 1.
            if (syncImageTransform == 0) {
              syncImageTransform = 1;
            }
            // Sync setting 3 means the zoom size, 2 the original and 4 the cover size; 1 and any
            // other value go on to the form check.
            if (syncImageTransform == 3) {
              return Futures.immediateFuture(zoomTransform);
            }
            if (syncImageTransform == 2) {
              return Futures.immediateFuture(FifeTransform.ORIGINAL);
            }
            if (syncImageTransform == 4) {
              return Futures.immediateFuture(coverTransform);
            }

            // Only these remaining cases need the form, whose post template can still raise the
            // result to the zoom size.
            ListenableFuture fetch = onlyIfCached
                ? formStore.getAvailable(token, section.formId_)
                : formStore.getAny(token, section.formId_);
            return Async.transform(fetch, new Function() {
              @Override
              public Object apply(Object input) {
                DotsShared$Form form = (DotsShared$Form) input;
                int bitField0 = form.bitField0_;
                // Only a present post template (bit 0x100, without bit 0x400) can ask for zooming.
                if ((bitField0 & 0x100) != 0 && (bitField0 & 0x400) == 0) {
                  DotsShared$DisplayTemplate postTemplate = form.postTemplate_ == null
                      ? DotsShared$DisplayTemplate.DEFAULT_INSTANCE
                      : form.postTemplate_;
                  DotsShared$DisplayTemplate$Template template =
                      displayTemplateUtil.getTemplateForDevice(postTemplate);
                  // A zoomable template chosen for this device gets the zoom size; a missing
                  // template falls back to the default size.
                  if (template != null && template.zoomable_) {
                    return zoomTransform;
                  }
                }
                return defaultTransform;
              }
            });
          }
        });
      }
    }
    // Attachments without a parsable id or a section get the untransformed original.
    return Futures.immediateFuture(FifeTransform.ORIGINAL);
  }

  /**
   * Gets the store request for the largest-known transform of an entity.
   */
  private static final StoreRequest lktRequest(String id) {
    // The id must not already carry the prefix, so largest-known entries are never keyed on other
    // largest-known entries.
    Preconditions.checkArgument(!id.startsWith("@LKT@"));
    StoreRequest$Builder storeRequest = StoreRequest.builder();
    // Each entity gets its own store key: the same id prefixed with "@LKT@" and stored as a
    // TRANSFORM link.
    storeRequest.setId$ar$ds$a16d38d9_0("@LKT@" + id);
    storeRequest.setLinkType$ar$ds(ProtoEnum$LinkType.TRANSFORM);
    storeRequest.availableVersion$ar$ds();
    return storeRequest.build();
  }

  public ListenableFuture getLargestKnownTransform(AsyncToken token,
      String entityId) {
    ListenableFuture futureResponse = nsStore.submit(token, lktRequest(entityId));
    // The store response is mapped by TransformUtil$2 on the disk queue.
    return Async.transform(futureResponse, new TransformUtil$2(), Queues.disk());
  }

  /**
   * Records the request's transform as the largest known one for its id when it ranks above the
   * stored one; the future yields whether it was written.
   */
  public ListenableFuture updateLargestKnownTransform(AsyncToken token, StoreRequest forRequest,
      StoreResponse response) {
    // The record is keyed only by the request id, so every transform requested for one attachment
    // shares a single record.
    String id = ((AutoValue_StoreRequest) forRequest).id;
    return Async.transform(getLargestKnownTransform(token, id),
        new TransformUtil$3(this, forRequest, token, response));
  }

  public static ListenableFuture asFutureBoolean(ListenableFuture future) {
    // Maps any future through TransformUtil$4 to the boolean result that update callers receive.
    return Async.transform(future, new TransformUtil$4());
  }

  public ListenableFuture writeLargestKnownTransformToStore(
      final AsyncToken token, final StoreRequest forRequest, StoreResponse response) {
    // The record is written with the blob metadata of the response being recorded.
    BlobMetadata metadata = response.getBlobMetadata();
    AutoValue_StoreRequest request = (AutoValue_StoreRequest) forRequest;
    String forId = request.id;
    FifeTransform transform = request.transform;
    LOGD.d("Updating largest-known transform for %s to %s.",
        forId,
        transform);
    StoreRequest id = lktRequest(forId);
    // The transform is stored as its toString text, encoded with the platform default charset,
    // under the same key that getLargestKnownTransform reads.
    byte[] data = transform.toString().getBytes();
    return nsStore.writeFileToStore(token, id, data, metadata);
  }


}
