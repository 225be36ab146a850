/*
 * Builds one Data row for each kind of content found in an article body, for a bound list. The
 * constructor resolves the article's block and span styles once. Each visit then makes a Data
 * keyed by the content position plus a hash, applies the block style named by the content, fills
 * in the fields for its view, and appends the row to results. getResults returns that same live
 * list, so it is complete only after every content has been visited. Images without an attachment
 * ID, empty slideshows and YouTube videos add no row.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.R;
import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.android.molecule.internal.markup.MarkupProcessor;
import com.google.apps.dots.android.molecule.internal.view.ArticleHeaderImageView;
import com.google.apps.dots.android.molecule.internal.view.ArticleImageView;
import com.google.apps.dots.android.molecule.internal.view.ArticlePullquoteView;
import com.google.apps.dots.android.molecule.internal.view.ArticleSlideshowView;
import com.google.apps.dots.android.molecule.internal.view.ArticleTextContentView;
import com.google.apps.dots.android.molecule.internal.view.ArticleVideoView;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.MoleculeTextView;
import com.google.apps.dots.proto.client.DotsPostRendering.Article;
import com.google.apps.dots.proto.client.DotsPostRendering.BodyContent;
import com.google.apps.dots.proto.client.DotsPostRendering.BrandLogo;
import com.google.apps.dots.proto.client.DotsPostRendering.HorizontalRule;
import com.google.apps.dots.proto.client.DotsPostRendering.Image;
import com.google.apps.dots.proto.client.DotsPostRendering.ImageContent;
import com.google.apps.dots.proto.client.DotsPostRendering.PullQuote;
import com.google.apps.dots.proto.client.DotsPostRendering.SlideShow;
import com.google.apps.dots.proto.client.DotsPostRendering.TextContent;
import com.google.apps.dots.proto.client.DotsPostRendering.VideoContent;
import com.google.apps.dots.proto.client.DotsPostRenderingStyle.BlockStyle;

import java.util.LinkedList;
import java.util.List;

class ArticleContentVisitor extends ArticleVisitor {
    private static final Logd LOGD = Logd.get(ArticleContentVisitor.class);
    private final Article article;
    private final BlockStyle[] blockStyles;
    private final MarkupProcessor markupProcessor;
    /**
     * The Data key that holds each row's identifier string. addToResults refuses any row that
     * lacks it.
     */
    private final int primaryKey;
    /**
     * Kept in visit order, which is the order the rows are shown in.
     */
    private final List<Data> results;

    public ArticleContentVisitor(Context context, Article article, TypefaceResolver typefaceResolver, int primaryKey) {
        Context appCtx = context.getApplicationContext();
        this.article = article;
        // Styles are resolved here for the screen width at construction time. A later width change
        // is not picked up by this visitor.
        this.blockStyles = ArticleContentUtil.getBlockStyles(appCtx, article.style);
        this.primaryKey = primaryKey;
        // The markup processor applies the article's span styles to every caption, quote and text
        // it parses.
        this.markupProcessor = new MarkupProcessor(appCtx, typefaceResolver, ArticleContentUtil.getSpanStyles(context, article.style));
        this.results = new LinkedList<>();
    }

    public List<Data> getResults() {
        return this.results;
    }

    @Override
    protected void visit(int contentPosition, BodyContent content, TextContent textContent) {
        // The text object's hash forms the second half of the row key.
        Data data = createData(contentPosition, content.getBlockStyleId(), textContent.hashCode());
        ArticleTextContentView.fillInData(data, this.markupProcessor.parse(textContent.text));
        addToResults(data);
    }

    @Override
    protected void visit(int contentPosition, BodyContent content, ImageContent imageContent) {
        Data data;
        // The content ID "PRIMARY_IMAGE" selects the header image view. Every other image gets the
        // body image view, with a caption and an attribution.
        if ("PRIMARY_IMAGE".equals(content.getId())) {
            data = createHeaderImageData(contentPosition, content.getBlockStyleId(), imageContent);
        } else {
            data = createImageContentData(contentPosition, content.getBlockStyleId(), imageContent);
        }
        // Both builders return null when the image has no attachment ID, and then no row is added.
        if (data != null) {
            addToResults(data);
        }
    }

    private Data createImageContentData(int contentPosition, String blockStyleId, ImageContent imageContent) {
        if (!ArticleContentUtil.hasAttachmentId(imageContent.image)) {
            return null;
        }
        Data data = createData(contentPosition, blockStyleId, imageContent.hashCode());
        // The width and height come straight from the image proto. The caption and attribution go
        // through the same markup parsing as body text.
        ArticleImageView.fillInData(data, imageContent.image.attachment.getAttachmentId(), imageContent.image.getWidth(), imageContent.image.getHeight(), this.markupProcessor.parse(imageContent.caption), this.markupProcessor.parse(imageContent.attribution));
        return data;
    }

    private Data createHeaderImageData(int contentPosition, String blockStyleId, ImageContent imageContent) {
        if (!ArticleContentUtil.hasAttachmentId(imageContent.image)) {
            return null;
        }
        Data data = createData(contentPosition, blockStyleId, imageContent.hashCode());
        ArticleHeaderImageView.fillInData(data, imageContent.image);
        return data;
    }

    @Override
    protected void visit(int contentPosition, BodyContent content, PullQuote pullQuote) {
        Data data = createData(contentPosition, content.getBlockStyleId(), pullQuote.hashCode());
        ArticlePullquoteView.fillInData(data, this.markupProcessor.parse(pullQuote.quote));
        addToResults(data);
    }

    @Override
    protected void visit(int contentPosition, BodyContent content, SlideShow slideShow) {
        // A null or empty slide array produces no row.
        if (slideShow.slide != null && slideShow.slide.length > 0) {
            Data data = createData(contentPosition, content.getBlockStyleId(), slideShow.hashCode());
            ArticleSlideshowView.fillInData(data, slideShow.slide);
            addToResults(data);
        }
    }

    @Override
    protected void visit(int contentPosition, BodyContent content, VideoContent videoContent) {
        // from throws IllegalArgumentException when the content has neither a YouTube ID nor an
        // attachment ID. It returns null for YouTube videos, which then get no row.
        MoleculeVideo video = MoleculeVideo.from(videoContent);
        if (video != null) {
            // The key uses the video URI's hash rather than the content object's hash.
            Data data = createData(contentPosition, content.getBlockStyleId(), video.videoUri.hashCode());
            ArticleVideoView.fillInData(data, video.videoUri, video.videoWidth, video.videoHeight, video.thumbnailAttachmentId, video.thumbnailWidth, video.thumbnailHeight, video.caption, video.attribution);
            addToResults(data);
        }
    }

    @Override
    protected void visit(int contentPosition, BodyContent content, BrandLogo brandLogo) {
        // Reads the edition image through article.info.editionInfo, so a null anywhere in that
        // chain throws.
        Image logoImage = this.article.info.editionInfo.editionImage;
        createData(contentPosition, content.getBlockStyleId(), logoImage.hashCode());
    }

    @Override
    protected void visit(int contentPosition, BodyContent content, HorizontalRule horizontalRule) {
        Data data = createData(contentPosition, content.getBlockStyleId(), horizontalRule.hashCode());
        data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__article_horizontal_rule);
        // Color.parseColor throws IllegalArgumentException when the color string cannot be parsed.
        // This color replaces any background set by the block style in createData.
        data.put(Block.DK_BACKGROUND, new ColorDrawable(Color.parseColor(horizontalRule.getColor())));
        // The rule's thickness becomes the block height.
        data.put(Block.DK_HEIGHT, horizontalRule.thickness);
        addToResults(data);
    }

    /**
     * Every row is built here, so each one gets the primary key and the block style before any
     * view-specific field is added.
     */
    Data createData(int contentPosition, String blockStyleId, Object primaryKeyValue) {
        Data data = new Data();
        // The position and the value's string form are joined as text with a separator. Example:
        // position 3 with hash 12345 gives "3:12345".
        data.put(this.primaryKey, contentPosition + ":" + primaryKeyValue.toString());
        fillInBlockStyles(data, this.blockStyles, blockStyleId);
        return data;
    }

    /**
     * Copies only the style fields that are present. If no block style matches the ID, the data is
     * left as it is.
     */
    private static void fillInBlockStyles(Data data, BlockStyle[] blockStyles, String blockStyleId) {
        BlockStyle blockStyle = ArticleContentUtil.findBlockStyle(blockStyles, blockStyleId);
        if (blockStyle != null) {
            // The last background entry wins.
            if (blockStyle.background != null && blockStyle.background.length > 0) {
                data.put(Block.DK_BACKGROUND, new ColorDrawable(Color.parseColor(blockStyle.background[blockStyle.background.length - 1].getColor())));
            }
            if (blockStyle.margin != null) {
                data.put(Block.DK_MARGIN, blockStyle.margin);
            }
            if (blockStyle.padding != null) {
                data.put(Block.DK_PADDING, blockStyle.padding);
            }
            if (blockStyle.maxWidth != null) {
                data.put(Block.DK_MAX_WIDTH, blockStyle.maxWidth);
            }
            if (blockStyle.hasBlockAlignment()) {
                data.put(Block.DK_ALIGNMENT, blockStyle.getBlockAlignment());
            }
            if (blockStyle.hasTextDirection()) {
                data.put(MoleculeTextView.DK_TEXT_ALIGNMENT, blockStyle.getTextDirection());
            }
        }
    }

    /**
     * Checks that createData was used, so no row without a key gets into the results.
     */
    void addToResults(Data data) {
        if (data.get(this.primaryKey) == null) {
            int primaryKey = this.primaryKey;
            // The message includes the key number, for example "Data must contain primaryKey: 7".
            throw new NullPointerException(new StringBuilder(41).append("Data must contain primaryKey: ").append(primaryKey).toString());
        }
        this.results.add(data);
    }
}
