/*
 * Dispatches a BodyContent to one handler per content kind. Subclasses implement the overloads,
 * and the public final visit checks each optional field and calls the matching overload. One
 * BodyContent with several fields set causes several calls, always in this order: text, image,
 * pull quote, slideshow, video, brand logo, horizontal rule. When every field is null, nothing is
 * called.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.client.DotsPostRendering.BodyContent;
import com.google.apps.dots.proto.client.DotsPostRendering.BrandLogo;
import com.google.apps.dots.proto.client.DotsPostRendering.HorizontalRule;
import com.google.apps.dots.proto.client.DotsPostRendering.ImageContent;
import com.google.apps.dots.proto.client.DotsPostRendering.PullQuote;
import com.google.apps.dots.proto.client.DotsPostRendering.SlideShow;
import com.google.apps.dots.proto.client.DotsPostRendering.TextContent;
import com.google.apps.dots.proto.client.DotsPostRendering.VideoContent;

abstract class ArticleVisitor {
    /**
     * Java picks the overload at compile time from the argument's static type, so each field
     * reaches its own handler.
     */
    protected abstract void visit(int contentPosition, BodyContent bodyContent, BrandLogo brandLogo);

    protected abstract void visit(int contentPosition, BodyContent bodyContent, HorizontalRule horizontalRule);

    protected abstract void visit(int contentPosition, BodyContent bodyContent, ImageContent imageContent);

    protected abstract void visit(int contentPosition, BodyContent bodyContent, PullQuote pullQuote);

    protected abstract void visit(int contentPosition, BodyContent bodyContent, SlideShow slideShow);

    protected abstract void visit(int contentPosition, BodyContent bodyContent, TextContent textContent);

    protected abstract void visit(int contentPosition, BodyContent bodyContent, VideoContent videoContent);

    /**
     * The checks are separate ifs, so fields do not exclude one another. Every call gets the same
     * contentPosition, so rows made from one BodyContent differ only in the hashed part of their
     * keys.
     */
    public final void visit(int contentPosition, BodyContent content) {
        if (content.textContent != null) {
            visit(contentPosition, content, content.textContent);
        }
        if (content.imageContent != null) {
            visit(contentPosition, content, content.imageContent);
        }
        if (content.pullQuote != null) {
            visit(contentPosition, content, content.pullQuote);
        }
        if (content.slideShow != null) {
            visit(contentPosition, content, content.slideShow);
        }
        if (content.videoContent != null) {
            visit(contentPosition, content, content.videoContent);
        }
        if (content.brandLogo != null) {
            visit(contentPosition, content, content.brandLogo);
        }
        if (content.horizontalRule != null) {
            visit(contentPosition, content, content.horizontalRule);
        }
    }
}
