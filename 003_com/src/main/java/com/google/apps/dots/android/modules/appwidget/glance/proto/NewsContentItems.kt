package com.google.apps.dots.android.modules.appwidget.glance.proto

import com.google.apps.dots.proto.`DotsShared$StoryInfo`

/** The item's story info, or null when the item has none (the protobuf Kotlin form of an optional message field). */
val NewsContentItem.storyInfoOrNull: `DotsShared$StoryInfo`?
  get() = if (hasStoryInfo()) storyInfo else null
