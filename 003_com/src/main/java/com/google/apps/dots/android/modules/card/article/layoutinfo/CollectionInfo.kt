package com.google.apps.dots.android.modules.card.article.layoutinfo

import com.google.apps.dots.proto.`DotsAnalytics$GoogleAnalyticsData` as GoogleAnalyticsData
import com.google.apps.dots.proto.`DotsPostRendering$Article` as Article
import com.google.apps.dots.proto.`DotsShared$MessageAction` as PostAction
import com.google.apps.dots.proto.`DotsShared$PostDecorator` as PostDecorator
import com.google.apps.dots.proto.`DotsShared$SourceInfo` as SourceInfo
import com.google.apps.dots.proto.`DotsShared$StoryInfo` as StoryInfo
import com.google.apps.dots.proto.`DotsSharedGroup$ContextSummary` as ContextSummary
import com.google.apps.dots.proto.`DotsSharedGroup$PostGroupSummary` as PostGroupSummary
import com.google.apps.dots.proto.`DotsSharedGroup$VideoPreviewSummary` as VideoPreviewSummary
import com.google.apps.dots.proto.`DotsSyncV3$Node` as Node
import com.google.apps.dots.proto.`DotsSyncV3$Node$Type` as NodeType

/**
 * When Card content is embedded in a collection (list or cluster view), it is given this
 * additional info. This info is additional required state that is not in the
 * {@link com.google.apps.dots.proto.DotsSyncV3.Node Node}.
 */
data class CollectionInfo
/**
 * As a data class, equals and hashCode cover every constructor field, including contextSummary
 * and renderedArticle.
 */
constructor(
  // Presentation-specific info provided by the particular view that is
  // embedding the content
  @JvmField val sourceInfo: SourceInfo?,
  @JvmField val googleAnalyticsData: GoogleAnalyticsData?,
  @JvmField val postGroupSummary: PostGroupSummary?,
  @JvmField val contextSummary: ContextSummary?,
  @JvmField val renderedArticle: Article?,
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
  @JvmField val type: NodeType,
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
      NodeType.UNKNOWN,
    )

  // The older callers' form: a rendered article and its screen name, with the card's allowed-action
  // mask. No field here carries the mask, so it is not kept; the rest is as the empty info.
  constructor(
    renderedArticle: Article?,
    analyticsScreenName: String?,
    @Suppress("UNUSED_PARAMETER") allowedActions: Int,
  ) :
    this(
      null,
      null,
      null,
      null,
      renderedArticle,
      analyticsScreenName,
      -1,
      null,
      null,
      null,
      null,
      emptyList(),
      false,
      NodeType.UNKNOWN,
    )

  // positionInListOrCluster is nullable but forced with !!, so a null position throws
  // NullPointerException. Unset sub-messages are null in the message fields. storyInfo and
  // postActions read an unset decorator as its default instance,
  // which gives null storyInfo and an empty action list. Java callers may leave out the position
  // (-1, as the empty info) or both the selector (null) and the position.
  @JvmOverloads
  constructor(
    node: Node,
    postGroupSummary: PostGroupSummary?,
    analyticsScreenName: String?,
    layoutSelector: ArticleLayoutSelector? = null,
    positionInListOrCluster: Int? = -1,
    isPublisherSection: Boolean,
  ) : this(
    node.sourceInfo_,
    node.analyticsNodeData_?.let { it.googleAnalyticsData_ ?: GoogleAnalyticsData.DEFAULT_INSTANCE },
    postGroupSummary,
    node.contextSummary_,
    node.renderedPost_,
    analyticsScreenName,
    positionInListOrCluster!!,
    layoutSelector,
    node.postDecorator_,
    node.videoPreviewSummary_,
    (node.postDecorator_ ?: PostDecorator.DEFAULT_INSTANCE).storyInfo_,
    (node.postDecorator_ ?: PostDecorator.DEFAULT_INSTANCE).postActions_.filterIsInstance<PostAction>(),
    isPublisherSection,
    NodeType.forNumber(node.type_) ?: NodeType.UNKNOWN,
  )
}
