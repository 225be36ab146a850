package com.google.protos.logs.proto.g_news

import com.google.apps.dots.proto.`DotsConstants$ElementType` as ElementType
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics$SourceChannelInfo` as SourceChannelInfo

/**
 * The Kotlin builder form of [CardClick] (`cardClick { ... }`): [block] sets fields on a new builder, then the
 * message is built. The fields are written through the shrunk static setters of `CardClickKt$Dsl` (the Java form
 * the decompiled callers use), so each sets the same field and presence bit; the two reading ids whose Java setters
 * take no value (they always store "") write the given value under the same bits.
 */
inline fun cardClick(block: CardClickDsl.() -> Unit): CardClick =
  CardClickDsl(CardClick.newBuilder()).apply(block).build()

class CardClickDsl(@PublishedApi internal val builder: `CardClick$Builder`) {
  private val message: CardClick
    get() = builder.instance as CardClick

  fun build(): CardClick = `CardClickKt$Dsl`.`_build$ar$objectUnboxing$2c3a4422_0`(builder)

  var postTitle: String
    get() = message.postTitle_
    set(value) = `CardClickKt$Dsl`.`setPostTitle$ar$objectUnboxing`(value, builder)

  var webUrl: String
    get() = message.webUrl_
    set(value) = `CardClickKt$Dsl`.`setWebUrl$ar$objectUnboxing`(value, builder)

  var clusterId: String
    get() = message.clusterId_
    set(value) = `CardClickKt$Dsl`.`setClusterId$ar$objectUnboxing`(value, builder)

  var fcsGsrUuid: String
    get() = message.fcsGsrUuid_
    set(value) = `CardClickKt$Dsl`.`setFcsGsrUuid$ar$objectUnboxing`(value, builder)

  var sourceChannelInfo: SourceChannelInfo
    get() = message.sourceChannelInfo_ ?: SourceChannelInfo.DEFAULT_INSTANCE
    set(value) = `CardClickKt$Dsl`.`setSourceChannelInfo$ar$objectUnboxing`(value, builder)

  var readingAppId: String
    get() = message.readingAppId_
    set(value) = `CardClickKt$Dsl`.`setReadingAppId$ar$objectUnboxing`(value, builder)

  var readingSectionId: String
    get() = message.readingSectionId_
    set(value) {
      builder.copyOnWrite()
      message.readingSectionId_ = value
      message.bitField0_ = message.bitField0_ or 0x800
    }

  var readingAppFamilyId: String
    get() = message.readingAppFamilyId_
    set(value) {
      builder.copyOnWrite()
      message.readingAppFamilyId_ = value
      message.bitField0_ = message.bitField0_ or 0x1000
    }

  var cardElementType: ElementType
    get() = ElementType.forNumber(message.cardElementType_)
    set(value) = `CardClickKt$Dsl`.`setCardElementType$ar$objectUnboxing`(value, builder)
}
