/*
 * Stacks a header rendered from a section's header template above a content view, with the content
 * taking all the height left over. Delayed loading, the status listener and scrolling are all
 * passed on to the content, so a pager such as PagedWidgetList treats the whole page as that
 * content. The header starts loading whenever loading is asked for, but its load state is reported
 * only when the content has no load state of its own.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.util.PageLocation;
import com.google.apps.dots.android.dotslib.widget.magazines.DelayedLoadState;
import com.google.protos.dots.DotsShared;

/**
 * A page with a header drawn by a section's header template above the page's own content; the
 * page behaves as its content does.
 */
public class TemplateHeaderWidget extends LinearLayout implements DelayedContentWidget, DotsWidget {
  private final HtmlWidget header;
  private final View content;

  public TemplateHeaderWidget(DotsActivity activity, View content,
      DotsShared.DisplayTemplate.Template headerTemplate) {
    super(activity);
    setOrientation(VERTICAL);
    this.content = content;
    header = new HtmlWidget(activity, headerTemplate, null, null);
    addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    // Zero height with weight 1 makes the content fill whatever height the wrap-content header
    // leaves.
    addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
  }

  public HtmlWidget getHeader() {
    return header;
  }

  @Override
  public void loadDelayedContents(Runnable onLoaded) {
    // The header gets no callback, so onLoaded waits only on the content; content that does not
    // load late runs onLoaded at once.
    header.loadDelayedContents(null);
    if (content instanceof DelayedContentWidget) {
      ((DelayedContentWidget) content).loadDelayedContents(onLoaded);
    } else if (onLoaded != null) {
      onLoaded.run();
    }
  }

  @Override
  public DelayedLoadState getDelayedLoadingState() {
    return content instanceof DelayedContentWidget
        ? ((DelayedContentWidget) content).getDelayedLoadingState()
        : header.getDelayedLoadingState();
  }

  @Override
  public void setStatusListener(DotsWidgetStatusListener statusListener) {
    // Content that does not load late never receives the listener, and the header is not given it
    // either.
    if (content instanceof DelayedContentWidget) {
      ((DelayedContentWidget) content).setStatusListener(statusListener);
    }
  }

  @Override
  public void scrollToPageLocation(PageLocation pageLocation) {
    if (content instanceof DotsWidget) {
      ((DotsWidget) content).scrollToPageLocation(pageLocation);
    }
  }

  @Override
  public void scrollToEdge(boolean right) {
    if (content instanceof DotsWidget) {
      ((DotsWidget) content).scrollToEdge(right);
    }
  }
}
