package com.google.notifications.frontend.data

/** Builds a [NotificationsFetchLatestThreadsRequest] from the fields that [block] sets. */
inline fun notificationsFetchLatestThreadsRequest(
  block: `NotificationsFetchLatestThreadsRequestKt$Dsl`.() -> Unit
): NotificationsFetchLatestThreadsRequest =
  `NotificationsFetchLatestThreadsRequestKt$Dsl`(NotificationsFetchLatestThreadsRequest.newBuilder())
    .apply(block)
    ._build()

/** Builds a [NotificationsFetchUpdatedThreadsRequest] from the fields that [block] sets. */
inline fun notificationsFetchUpdatedThreadsRequest(
  block: `NotificationsFetchUpdatedThreadsRequestKt$Dsl`.() -> Unit
): NotificationsFetchUpdatedThreadsRequest =
  `NotificationsFetchUpdatedThreadsRequestKt$Dsl`(NotificationsFetchUpdatedThreadsRequest.newBuilder())
    .apply(block)
    ._build()

/** Builds a [NotificationsFetchUpdatedThreadsResponse] from the fields that [block] sets. */
inline fun notificationsFetchUpdatedThreadsResponse(
  block: `NotificationsFetchUpdatedThreadsResponseKt$Dsl`.() -> Unit
): NotificationsFetchUpdatedThreadsResponse =
  `NotificationsFetchUpdatedThreadsResponseKt$Dsl`(NotificationsFetchUpdatedThreadsResponse.newBuilder())
    .apply(block)
    ._build()
