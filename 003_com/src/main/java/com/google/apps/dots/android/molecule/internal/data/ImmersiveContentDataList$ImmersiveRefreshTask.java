/*
 * Builds the bound data rows for an immersive canvas's block group as a RefreshTask. For each
 * content item in order, a BodyContentCreator supplies base block data keyed by the item's index
 * and block style id. That data is then filled in by content kind: text, image, video, horizontal
 * rule, publisher metadata or chevron. Publisher metadata and chevrons are assembled here from the
 * creator's style set, and style decorations are then applied to each filled row. The returned
 * list holds one entry per content item.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.immersive.ImmersivePublisherMetadataView;
import com.google.apps.dots.proto.DotsPostRendering$BlockGroupContent;
import com.google.apps.dots.proto.DotsPostRendering$Chevron;
import com.google.apps.dots.proto.DotsPostRendering$HorizontalRule;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.apps.dots.proto.DotsPostRendering$PublisherMetadataContent;
import com.google.apps.dots.proto.DotsPostRendering$TextContent;
import com.google.apps.dots.proto.DotsPostRendering$VideoContent;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingStyle$ChevronStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$PublisherMetadataContentStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$VerticalAlignment;

import java.util.ArrayList;
import java.util.List;

final class ImmersiveContentDataList$ImmersiveRefreshTask extends RefreshTask {
    /**
     * Owning list; its context, canvas id, style, typeface resolver and block group are read on
     * every refresh.
     */
    private final ImmersiveContentDataList immersiveDataList;

    public ImmersiveContentDataList$ImmersiveRefreshTask(ImmersiveContentDataList immersiveDataList, DataList dataList, Queue queue) {
        super(dataList, queue);
        this.immersiveDataList = immersiveDataList;
    }

    @Override
    protected final List<Data> getFreshData() {
        Globals.setupCachesIfNeeded(this.immersiveDataList.appContext);
        ImmersiveContentDataList immersiveContentDataList = this.immersiveDataList;
        // A fresh creator is built on each refresh, so style lookups and decorations use the
        // list's current style and typeface resolver.
        BodyContentCreator bodyContentCreator = new BodyContentCreator(immersiveContentDataList.appContext, immersiveContentDataList.immersiveCanvasId, immersiveContentDataList.style, immersiveContentDataList.typefaceResolver());
        List<Data> results = new ArrayList<>();
        int i = 0;
        for (DotsPostRendering$BlockGroupContent blockGroupContent : immersiveDataList.blockGroup.contents_) {
            // i is the item's position in contents_. It advances for every item, including hidden
            // and unknown ones, so indices passed to createData stay aligned with positions.
            int nextIndex = i + 1;
            Data blockData = bodyContentCreator.createData(i, blockGroupContent.blockStyleId_);
            Data data = null;
            // Blocks with visibility 2 skip fill-in entirely and their data stays null. Blocks
            // without a visibility key are always filled in.
            if (!blockData.containsKey(Block.DK_VISIBILITY) || blockData.getAsInteger(Block.DK_VISIBILITY).intValue() != 2) {
                fillIn: {
                    int contentCase = blockGroupContent.contentCase_;
                    // Content cases used here: 3 is text, 4 is image, 5 is video, 6 is horizontal
                    // rule, 7 is publisher metadata and 8 is chevron.
                    if (contentCase == 3) {
                        data = bodyContentCreator.fillInData(blockData, (DotsPostRendering$TextContent) blockGroupContent.content_);
                    } else if (contentCase == 4) {
                        data = bodyContentCreator.fillInData(blockData, blockGroupContent.id_, (DotsPostRendering$ImageContent) blockGroupContent.content_);
                    } else if (contentCase == 5) {
                        data = bodyContentCreator.fillInData(blockData, (DotsPostRendering$VideoContent) blockGroupContent.content_, true);
                    } else if (contentCase == 6) {
                        data = bodyContentCreator.fillInData(blockData, (DotsPostRendering$HorizontalRule) blockGroupContent.content_);
                    } else if (contentCase == 7) {
                        DotsPostRendering$PublisherMetadataContent publisherMetadataContent = (DotsPostRendering$PublisherMetadataContent) blockGroupContent.content_;
                        // Bit 1 marks a logo. Missing nested messages fall back to default
                        // instances, so the field reads below never dereference null.
                        if ((publisherMetadataContent.bitField0_ & 1) != 0) {
                            DotsPostRenderingCommon$Image image = (publisherMetadataContent.logoImageContent_ == null ? DotsPostRendering$ImageContent.DEFAULT_INSTANCE : publisherMetadataContent.logoImageContent_).image_;
                            if (image == null) {
                                image = DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
                            }
                            // Only an image with an attachment id gets logo and image style data;
                            // the flag tells fillInBrandLogoData whether the creator holds an
                            // article.
                            if (ContentUtil.hasAttachmentId(image)) {
                                bodyContentCreator.fillInBrandLogoData(blockData, image, bodyContentCreator.article != null);
                                bodyContentCreator.fillInImageStyleData(blockData, image);
                            }
                            // When no style matches the id, the logo size, max size and alignment
                            // keys are all left unset.
                            DotsPostRenderingStyle$PublisherMetadataContentStyle publisherMetadataContentStyle = ContentUtil.findById(bodyContentCreator.styleSet.publisherMetadataStyles_, BodyContentCreator$$Lambda$4.$instance, publisherMetadataContent.publisherMetadataStyleId_);
                            if (publisherMetadataContentStyle != null) {
                                int logoSizeCase = publisherMetadataContentStyle.logoSizeCase_;
                                // Case 2 sizes the logo by width and case 4 by height. The
                                // matching max size is copied only when logoMaxSizeCase is 3 for
                                // width or 5 for height; otherwise a default Dimension is stored.
                                // Any other case stores no size keys.
                                if (logoSizeCase == 2) {
                                    DotsPostRenderingDimensions$Dimension logoWidth = publisherMetadataContentStyle.logoSizeCase_ == 2 ? (DotsPostRenderingDimensions$Dimension) publisherMetadataContentStyle.logoSize_ : DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
                                    blockData.putInternal(ImmersivePublisherMetadataView.DK_LOGO_WIDTH, logoWidth);
                                    blockData.putInternal(ImmersivePublisherMetadataView.DK_LOGO_MAX_WIDTH, publisherMetadataContentStyle.logoMaxSizeCase_ == 3 ? (DotsPostRenderingDimensions$Dimension) publisherMetadataContentStyle.logoMaxSize_ : DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE);
                                } else if (logoSizeCase == 4) {
                                    DotsPostRenderingDimensions$Dimension logoHeight = publisherMetadataContentStyle.logoSizeCase_ == 4 ? (DotsPostRenderingDimensions$Dimension) publisherMetadataContentStyle.logoSize_ : DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
                                    blockData.putInternal(ImmersivePublisherMetadataView.DK_LOGO_HEIGHT, logoHeight);
                                    blockData.putInternal(ImmersivePublisherMetadataView.DK_LOGO_MAX_HEIGHT, publisherMetadataContentStyle.logoMaxSizeCase_ == 5 ? (DotsPostRenderingDimensions$Dimension) publisherMetadataContentStyle.logoMaxSize_ : DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE);
                                }
                                // A result of 0 is treated as 1, and the value is stored minus
                                // one, so alignment number 1 is stored as 0 and number 3 as 2.
                                int verticalAlignment = DotsPostRenderingStyle$VerticalAlignment.forNumber$ar$edu$6ef17518_0(publisherMetadataContentStyle.logoVerticalAlignment_);
                                if (verticalAlignment == 0) {
                                    verticalAlignment = 1;
                                }
                                blockData.putInternal(ImmersivePublisherMetadataView.DK_LOGO_VERTICAL_ALIGNMENT, verticalAlignment - 1);
                            }
                        }
                        // Bit 2 marks text content, which is filled into the same blockData
                        // alongside any logo data.
                        if ((publisherMetadataContent.bitField0_ & 2) != 0) {
                            DotsPostRendering$TextContent textContent = publisherMetadataContent.textContent_;
                            if (textContent == null) {
                                textContent = DotsPostRendering$TextContent.DEFAULT_INSTANCE;
                            }
                            bodyContentCreator.fillInData(blockData, textContent);
                        }
                        // Called after the logo and text keys are set, and it runs even when
                        // neither bit is present.
                        ImmersivePublisherMetadataView.fillInData(blockData);
                        data = blockData;
                    } else if (contentCase != 8) {
                        String contentString = String.valueOf(blockGroupContent);
                        contentString.length();
                        "Ignoring unknown body content: ".concat(contentString);
                        // Unknown content gets no style decorations.
                        break fillIn;
                    } else {
                        DotsPostRendering$Chevron chevron = (DotsPostRendering$Chevron) blockGroupContent.content_;
                        // The layout is set before the style lookup, but the row is kept only when
                        // a style is found. When the style id bit is unset or the id matches no
                        // style, data stays null.
                        blockData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.molecule__immersive_chevron_view));
                        if ((chevron.bitField0_ & 1) != 0) {
                            DotsPostRenderingStyle$ChevronStyle chevronStyle = ContentUtil.findById(bodyContentCreator.styleSet.chevronStyles_, BodyContentCreator$$Lambda$5.$instance, chevron.chevronStyleId_);
                            if (chevronStyle == null) {
                                BodyContentCreator.LOGD.w("No style for ChevronStyle ID %s", chevron.chevronStyleId_);
                            } else {
                                blockData.putInternal(R.id.ImmersiveChevronView_color, chevronStyle.color_);
                                data = blockData;
                            }
                        }
                    }
                    // Runs for every row that reaches this point, whatever its kind, in the order
                    // of the creator's decoration list.
                    for (StyleDecoration decoration : bodyContentCreator.styleDecorations) {
                        decoration.applyBlockStyle(data);
                    }
                }
            }
            // Added even when null, so each result position matches the content index used above.
            results.add(data);
            i = nextIndex;
        }
        return results;
    }
}
