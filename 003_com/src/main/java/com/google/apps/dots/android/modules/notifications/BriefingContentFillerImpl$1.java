/*
 * Fills a briefing notification's image attachment id and subtitle from the summaries a traversal
 * visits. Post and web-page summaries supply imageAttachmentId, and post-group summaries supply
 * subtitle. Each visit checks a presence bit on the proto and writes only while the target field
 * is null or empty, so the earliest summary with a non-empty value wins, and visiting order
 * decides which one that is.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.base.Platform;

/**
 * Fills the image and subtitle of a {@link BriefingNotificationContent} from visited summaries.
 */
public final class BriefingContentFillerImpl$1 extends NodeSummaryVisitor {

  /**
   * Written in place by each visit; the visitor keeps no other state.
   */
  final BriefingNotificationContent content;

  public BriefingContentFillerImpl$1(BriefingNotificationContent content) {
    this.content = content;
  }

  @Override
  protected final void visit(NodeTraversal traversal, DotsShared$PostSummary postSummary) {
    // Three checks must all pass: bit 0x10000 is set, no image has been chosen yet, and
    // canUseImagesAsHeaderBackground_ is true. A post without that flag is skipped even if it has
    // an image, which leaves room for a later summary.
    if ((postSummary.bitField0_ & 0x10000) != 0 && Platform.stringIsNullOrEmpty(content.imageAttachmentId)
        && postSummary.canUseImagesAsHeaderBackground_) {
      // If there is a primary image, and the images may be used as a header background, and we did
      // not already set the header background image, set the header background image.
      DotsShared$Item$Value$Image primaryImage = postSummary.primaryImage_;
      // A null primaryImage_ is read through DEFAULT_INSTANCE, so this line cannot throw; the id
      // is then whatever the default holds.
      content.imageAttachmentId =
          (primaryImage == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : primaryImage).attachmentId_;
    }
  }

  @Override
  protected final void visit(NodeTraversal traversal, DotsShared$WebPageSummary webPageSummary) {
    // Unlike the post case, no header-background flag is checked here; bit 0x800 and an unset
    // imageAttachmentId are enough.
    if ((webPageSummary.bitField0_ & 0x800) != 0 && Platform.stringIsNullOrEmpty(content.imageAttachmentId)) {
      DotsShared$Item$Value$Image primaryImage = webPageSummary.primaryImage_;
      content.imageAttachmentId =
          (primaryImage == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : primaryImage).attachmentId_;
    }
  }

  @Override
  protected final void visit(NodeTraversal traversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    DotsSharedGroup$GroupDecorator decorator = postGroupSummary.decorator_;
    // A null decorator is tested through DEFAULT_INSTANCE, so the 0x10 check reads the default's
    // bits instead of throwing.
    if (((decorator == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : decorator).bitField0_ & 0x10) != 0
        && Platform.stringIsNullOrEmpty(content.subtitle)) {
      DotsSharedGroup$GroupDecorator currentDecorator = postGroupSummary.decorator_;
      // Once subtitle is non-empty, later groups leave it unchanged.
      content.subtitle =
          (currentDecorator == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : currentDecorator).preview_;
    }
  }
}
