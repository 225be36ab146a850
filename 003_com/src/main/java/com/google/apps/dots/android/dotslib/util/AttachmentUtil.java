/*
 * Decides which attachments of an application still need downloading and which image transform
 * each one should be fetched at. Attachment ids are resolved to object ids by trimming suffixes
 * until one parses. The sync image transform is then looked up from the app summary icon, the
 * section's setting or its post template, and mapped to one of three lazily built transforms or
 * the original. populateAttachmentsNeedingSyncing walks design attachments, the app icon, then
 * section posts in priority order. It shares a per-run id set so each attachment is checked
 * against the attachment store once.
 */
package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.provider.BlobStore.BlobType;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.apps.dots.android.dotslib.store.TransformAttachment.TransformedBitmap;
import com.google.apps.dots.android.dotslib.sync.AttachmentInfo;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.google.protos.dots.DotsShared.ApplicationDesign;
import com.google.protos.dots.DotsShared.ApplicationSummary;
import com.google.protos.dots.DotsShared.DisplayTemplate.Template;
import com.google.protos.dots.DotsShared.Form;
import com.google.protos.dots.DotsShared.ObjectIdProto;
import com.google.protos.dots.DotsShared.ObjectIdProto.Type;
import com.google.protos.dots.DotsShared.PostResult;
import com.google.protos.dots.DotsShared.Section;
import com.google.protos.dots.DotsShared.Section.SyncImageTransform;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/** Utilities for working with Attachments. */
public class AttachmentUtil {
  private static final Logd LOGD = Logd.get(AttachmentUtil.class);
  /**
   * An id must consist only of ASCII letters, digits, '-', '_', ':' and '.'; anything else fails
   * validation before any parsing is tried.
   */
  private static final Pattern ATTACHMENT_ID_PATTERN = Pattern.compile("[A-Za-z0-9\\-\\_:.]+");

  /**
   * Accepts either a parseable attachment id or anything the store treats as a URL, so a URL that
   * fails the id pattern can still be valid.
   */
  public static boolean isValidAttachmentIdOrUrl(String idOrUrl) {
    return isValidAttachmentId(idOrUrl) || DotsStore.isUrl(idOrUrl);
  }

  public static boolean isValidAttachmentId(String attachmentId) {
    // The null/empty check must come first so the regex matcher and the suffix-trimming loop never
    // see a null string.
    if (Strings.isNullOrEmpty(attachmentId)
      || !ATTACHMENT_ID_PATTERN.matcher(attachmentId).matches()) {
      return false;
    }
    ObjectIdProto idProto = getObjectIdProto(attachmentId);
    return idProto != null;
  }

  /**
   * Attachment ids may carry extra suffixes after the object id, so parsing retries on shorter
   * prefixes. Returns null and logs a warning if no prefix parses.
   */
  public static ObjectIdProto getObjectIdProto(String attachmentId) {
    String possibleId = attachmentId;
    ObjectIdProto idProto = null;
    while (true) {
      idProto = ObjectId.tryParseObjectId(possibleId);
      if (idProto != null) {
        break;
      } else {
        // Cuts at whichever separator, '-' or ':', occurs last. For example "A-1:2" is tried as
        // "A-1:2", then "A-1", then "A", and stops at the first prefix that parses.
        int sep = Math.max(possibleId.lastIndexOf('-'), possibleId.lastIndexOf(':'));
        // With no separator left there is nothing more to trim, which ends the loop on unparseable
        // input.
        if (sep == -1) {
          break;
        } else {
          possibleId = possibleId.substring(0, sep);
        }
      }
    }
    if (idProto == null) {
      LOGD.w("Unable to extract object id from attachmentId: %s", attachmentId);
    }
    return idProto;
  }

  /**
   * Returns null when either id is empty, the store has no attachment, or it has no bitmap.
   */
  public static Bitmap getIcon(String appId, String attachmentId) {
    if (Strings.isNullOrEmpty(appId) || Strings.isNullOrEmpty(attachmentId)) {
      return null;
    }
    // Icons are requested as a 40dp square, converted to pixels for the current display density.
    int size = (int) DotsDepend.util().getPixelsFromDips(40);
    Transform transform = new Transform.Builder().dimensions(size, size).build();
    TransformAttachment attachment = DotsDepend.attachmentStore().getAttachment(appId,
        attachmentId, transform, true);
    if (attachment == null) {
      return null;
    }
    TransformedBitmap transformedBitmap = attachment.getBitmap();
    return transformedBitmap == null ? null : transformedBitmap.bitmap;
  }

  /**
   * Returns null both when the attachment id cannot be parsed and when the parsed id has no
   * component of the requested type.
   */
  public static String getAttachmentObjectId(String attachmentId, ObjectIdProto.Type idType) {
    ObjectIdProto attachmentObjectId = getObjectIdProto(attachmentId);
    return (attachmentObjectId == null)
        ? null
        : ObjectId.findIdOfType(attachmentObjectId, idType);
  }

  // Application attachments (those without a post id) are always cached at the ORIGINAL
  // resolution.
  public static boolean preferOriginalTransform(ObjectIdProto attachmentObjectId,
      SyncImageTransform syncImageTransform) {
    // A null or non-ORIGINAL transform can still yield true through the object id's hint or
    // through isApplicationAttachment.
    return syncImageTransform == SyncImageTransform.ORIGINAL
        || attachmentObjectId.getPreferOriginalTransformationHint()
        || isApplicationAttachment(attachmentObjectId);
  }

  public static boolean isApplicationAttachment(ObjectIdProto attachmentObjectId) {
    // An attachment counts as application-level exactly when its object id has no POST component.
    return ObjectId.findIdOfType(attachmentObjectId, ObjectIdProto.Type.POST) == null;
  }

  public static boolean preferZoomTransform(ObjectIdProto attachmentObjectId,
      SyncImageTransform syncImageTransform) {
    return syncImageTransform == SyncImageTransform.ZOOMABLE
        || attachmentObjectId.getPreferZoomTransformationHint();
  }

  public static boolean preferCoverTransform(ObjectIdProto attachmentObjectId,
      SyncImageTransform syncImageTransform) {
    // Only the sync setting decides this; the object id is not consulted.
    return syncImageTransform == SyncImageTransform.COVER;
  }

  public static final float COVER_TRANSFORM_SCALE = 0.5f;
  public static final float ZOOM_TRANSFORM_SCALE = 1.5f;

  private static Transform defaultTransform;
  private static Transform zoomTransform;
  private static Transform coverTransform;

  /**
   * Builds all three transforms together on first use. Only defaultTransform is tested, so the
   * zoom and cover transforms are assumed to be set whenever it is.
   */
  private static void initTransformsIfNeeded() {
    if (defaultTransform == null) {
      AndroidUtil au = DotsDepend.util();
      defaultTransform = au.getDefaultTransform();
      zoomTransform = au.getScaledDefaultTransform(ZOOM_TRANSFORM_SCALE);
      coverTransform = au.getScaledDefaultTransform(COVER_TRANSFORM_SCALE);
    }
  }

  /**
   * Passing false skips the app summary and design lookups, so only the object id hints and the
   * application-attachment rule apply.
   */
  public static Transform getPreferredTransform(String attachmentId,
      boolean lookupSyncImageTransform) {
    SyncImageTransform syncImgTransform =
        lookupSyncImageTransform ? getSyncImageTransform(attachmentId) : null;
    return getPreferredTransform(attachmentId, syncImgTransform);
  }

  // The preferred transform is ZOOM, COVER, ORIGINAL or DEFAULT, depending on the sync image
  // transform and the hints on the attachment's object id.
  private static Transform getPreferredTransform(String attachmentId,
      SyncImageTransform syncImageTransform) {
    // Must run before any of the cached transform fields are returned below.
    initTransformsIfNeeded();
    ObjectIdProto attachmentObjectId = getObjectIdProto(attachmentId);
    // Unparseable ids fall back to the default transform rather than failing.
    if (attachmentObjectId == null) {
      return defaultTransform;
    }
    if (preferZoomTransform(attachmentObjectId, syncImageTransform)) {
      return zoomTransform;
    }
    // Cover is checked before original. An app icon, which has no post id, gets COVER from its
    // sync setting and so receives the half-scale cover transform, not ORIGINAL.
    if (preferCoverTransform(attachmentObjectId, syncImageTransform)) {
      return coverTransform;
    }
    if (preferOriginalTransform(attachmentObjectId, syncImageTransform)) {
      return Transform.ORIGINAL;
    }
    return defaultTransform;
  }

  /**
   * This checks if there's already an attachment for the given attachmentId in the attachment
   * store, and if not, adds the attachmentId to the set and, if a list is given, to the list of
   * attachments to be downloaded. Returns whether the attachment was added.
   */
  private static boolean addAttachmentIfNeeded(
      String appId,
      Set<String> attachmentIdsAdded,
      List<AttachmentInfo> attachmentsToAdd,
      String attachmentId,
      SyncImageTransform syncImageTransform) {
    // The set check comes first, so an id repeated across the design, icon and posts queries the
    // attachment store at most once per run. The id is recorded even when no list is being built.
    if (!attachmentIdsAdded.contains(attachmentId)
        && !DotsDepend.attachmentStore().hasAttachment(appId, attachmentId)) {
      attachmentIdsAdded.add(attachmentId);

      if (attachmentsToAdd != null) {
        // The chosen transform travels with the download request as its string form.
        AttachmentInfo attachmentInfo = new AttachmentInfo(
            appId, attachmentId,
            getPreferredTransform(attachmentId, syncImageTransform).toString());

        attachmentsToAdd.add(attachmentInfo);
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * The app icon is recognised before any section lookup, so it gets COVER even though its id may
   * have no section. Any missing piece (parse, app id, summary, section id, design, section)
   * yields UNSPECIFIED.
   */
  private static SyncImageTransform getSyncImageTransform(String attachmentId) {
    ObjectIdProto attachmentObjectId = getObjectIdProto(attachmentId);
    if (attachmentObjectId == null) {
      return SyncImageTransform.UNSPECIFIED;
    }

    String appId = ObjectId.findIdOfType(attachmentObjectId, Type.APPLICATION);
    if (appId == null) {
      return SyncImageTransform.UNSPECIFIED;
    }
    ApplicationSummary appSummary = DotsDepend.appSummaryCache().get(appId);
    if (appSummary == null) {
      return SyncImageTransform.UNSPECIFIED;
    }

    if (Objects.equal(attachmentId, appSummary.getIconAttachmentId())) {
      return SyncImageTransform.COVER;
    }

    String sectionId = ObjectId.findIdOfType(attachmentObjectId, Type.SECTION);
    if (sectionId == null) {
      return SyncImageTransform.UNSPECIFIED;
    }
    ApplicationDesign appDesign = DotsDepend.appDesignCache().get(appId);
    if (appDesign == null) {
      return SyncImageTransform.UNSPECIFIED;
    }

    Section section = ApplicationDesignUtil.getSection(appDesign, sectionId);
    if (section == null) {
      return SyncImageTransform.UNSPECIFIED;
    }

    return getSyncImageTransform(section, appDesign);
  }

  private static SyncImageTransform getSyncImageTransform(Section section,
      ApplicationDesign appDesign) {
    SyncImageTransform syncImgTransform = section.getSyncImageTransform();
    // An explicit section setting always wins. Only an UNSPECIFIED section is upgraded to ZOOMABLE
    // when its post template is zoomable.
    if (syncImgTransform == SyncImageTransform.UNSPECIFIED &&
        isSectionZoomableFromDisplayTemplate(section, appDesign)) {
      syncImgTransform = SyncImageTransform.ZOOMABLE;
    }
    return syncImgTransform;
  }

  private static boolean isSectionZoomableFromDisplayTemplate(Section section,
      ApplicationDesign appDesign) {
    // False when the section has no form, the form has no post template, or the resolved template
    // is null or not zoomable.
    Form sectionForm = ApplicationDesignUtil.getFormForSection(appDesign, section.getSectionId());
    if (sectionForm != null && sectionForm.hasPostTemplate()) {
      Template template =
          DotsDepend.util().getCorrectTemplate(sectionForm.getPostTemplate());
      if (template != null && template.getZoomable()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Identifies attachments that need to be synced. It first checks the attachments of the
   * application design and the application icon, then the attachments of all required (and
   * optionally all, if desired in this run) posts. If a list of attachments is passed in, it is
   * populated with the attachments to be downloaded. Otherwise return true as soon as an
   * attachment is discovered that still needs to be synced. This returns false if there are no more
   * attachments to be downloaded.
   */
  public static boolean populateAttachmentsNeedingSyncing(Context context, String appId,
      boolean includeOptionalPosts, List<AttachmentInfo> attachmentsToAdd) {
    // Holds ids already accepted in this run; it is shared by all three phases below.
    Set<String> attachmentIdsAdded = Sets.newHashSet();
    ApplicationDesign appDesign = DotsDepend.appDesignCache().get(appId);
    if (appDesign != null) {
      // Design attachments pass a null sync transform, so their transform depends only on object
      // id hints and the application-attachment rule.
      for (String attachmentId : appDesign.getAttachmentIdsList()) {
        if (addAttachmentIfNeeded(
            appId, attachmentIdsAdded, attachmentsToAdd, attachmentId, null)
            && attachmentsToAdd == null) {
          // Exit ASAP if attachment needed and not constructing list.
          return true;
        }
      }
    }
    // The icon is looked up separately from the design, so it is still checked when the design
    // cache misses.
    ApplicationSummary appSummary = DotsDepend.appSummaryCache().get(appId);
    if (appSummary != null && !Strings.isNullOrEmpty(appSummary.getIconAttachmentId())) {
      // Forcing COVER here makes the icon use the cover transform no matter what
      // getSyncImageTransform would return.
      if (addAttachmentIfNeeded(appId, attachmentIdsAdded, attachmentsToAdd,
          appSummary.getIconAttachmentId(), SyncImageTransform.COVER)
          && attachmentsToAdd == null) {
        return true;
      }
    }
    // We sync attachments for sections in order of priority.
    List<Section> orderedSections = ApplicationDesignUtil.getOrderedSections(appDesign);
    // One builder is reused to read every post result, which avoids allocating per post.
    PostResult.Builder postResultBuilder = PostResult.newBuilder();
    for (Section section : orderedSections) {
      // Sections with the IMAGES_REQUIRED strategy are always synced; other sections are synced
      // only when includeOptionalPosts is true.
      boolean useOptionalPosts = includeOptionalPosts || (section.getSyncStrategy() ==
          Section.SyncStrategy.IMAGES_REQUIRED);
      if (!useOptionalPosts) {
        // This section has no posts to sync in this run, so skip it.
        continue;
      }
      // Computed once per section and applied to every attachment of its posts.
      SyncImageTransform syncImageTransform = getSyncImageTransform(section, appDesign);
      for (String postId : PostUtil.getOrderedPostsInSection(context, section)) {
        // Posts whose result is not in the blob store are skipped; their attachments are not
        // considered in this run.
        if (!DotsDepend.blobStore().readBuilder(appId, postId, BlobType.POST_RESULT,
            postResultBuilder)) {
          continue;
        }
        List<String> postAttachmentIds = ItemUtil.getPostAttachmentIds(postResultBuilder.getPost());
        for (String attachmentId : postAttachmentIds) {
          if (addAttachmentIfNeeded(appId, attachmentIdsAdded, attachmentsToAdd, attachmentId,
              syncImageTransform) && attachmentsToAdd == null) {
            // Exit ASAP if attachment needed and not constructing list.
            return true;
          }
        }
      }
    }
    // In list mode the result is whether the list is non-empty, so entries present before the call
    // also count. In early-exit mode, reaching here means nothing was needed, so false.
    return attachmentsToAdd != null && !attachmentsToAdd.isEmpty();
  }
}
