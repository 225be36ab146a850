package com.google.apps.dots.android.modules.card.article.layoutinfo

import com.google.apps.dots.proto.DotsAnalytics.GoogleAnalyticsData
import com.google.apps.dots.proto.DotsPostRendering.Article
import com.google.apps.dots.proto.DotsShared.PostAction
import com.google.apps.dots.proto.DotsShared.PostDecorator
import com.google.apps.dots.proto.DotsShared.SourceInfo
import com.google.apps.dots.proto.DotsShared.StoryInfo
import com.google.apps.dots.proto.DotsSharedGroup.ContextSummary
import com.google.apps.dots.proto.DotsSharedGroup.PostGroupSummary
import com.google.apps.dots.proto.DotsSharedGroup.VideoPreviewSummary
import com.google.apps.dots.proto.DotsSyncV3.Node

/**
 * When Card content is embedded in a collection (list or cluster view), it is given this
 * additional info. This info is additional required state that is not in the
 * {@link com.google.apps.dots.proto.DotsSyncV3.Node Node}.
 */
data class CollectionInfo
/**
 * As a data class, equals and hashCode cover every constructor field, including the private
 * contextSummary and renderedArticle.
 */
constructor(
  // Presentation-specific info provided by the particular view that is
  // embedding the content
  @JvmField val sourceInfo: SourceInfo?,
  @JvmField val googleAnalyticsData: GoogleAnalyticsData?,
  @JvmField val postGroupSummary: PostGroupSummary?,
  private val contextSummary: ContextSummary?,
  private val renderedArticle: Article?,
  // Used for analytics
  @JvmField val analyticsScreenName: String?,
  @JvmField val positionInListOrCluster: Int,
  @JvmField val layoutSelector: ArticleLayoutSelector?,
  @JvmField val postDecorator: PostDecorator?,
  @JvmField val videoPreviewSummary: VideoPreviewSummary?,
  // Don't want nullable list/collections so use an emptyList instead
  @JvmField val storyInfo: StoryInfo?,
  @JvmField val postActions: List<PostAction> = emptyList(),
  @JvmField val isPublisherSection: Boolean,
  @JvmField val type: Node.Type,
) {
  // Empty info: every optional field null, position -1, no post actions, not a publisher section,
  // and type UNKNOWN.
  constructor() :
    this(
      null,
      null,
      null,
      null,
      null,
      null,
      -1,
      null,
      null,
      null,
      null,
      emptyList(),
      false,
      Node.Type.UNKNOWN,
    )

  // positionInListOrCluster is nullable but forced with !!, so a null position throws
  // NullPointerException. Unset sub-messages become null through the has-checks. storyInfo and
  // postActions skip that check on postDecorator; an unset decorator yields its default instance,
  // which gives null storyInfo and an empty action list.
  constructor(
    node: Node,
    postGroupSummary: PostGroupSummary?,
    analyticsScreenName: String?,
    layoutSelector: ArticleLayoutSelector?,
    positionInListOrCluster: Int?,
    isPublisherSection: Boolean,
  ) : this(
    if (node.hasSourceInfo()) node.sourceInfo else null,
    if (node.hasAnalyticsNodeData()) node.analyticsNodeData.googleAnalyticsData else null,
    postGroupSummary,
    if (node.hasContextSummary()) node.contextSummary else null,
    if (node.hasRenderedPost()) node.renderedPost else null,
    analyticsScreenName,
    positionInListOrCluster!!,
    layoutSelector,
    if (node.hasPostDecorator()) node.postDecorator else null,
    if (node.hasVideoPreviewSummary()) node.videoPreviewSummary else null,
    if (node.postDecorator.hasStoryInfo()) node.postDecorator.storyInfo else null,
    node.postDecorator.postActionsList,
    isPublisherSection,
    node.type,
  )
}
