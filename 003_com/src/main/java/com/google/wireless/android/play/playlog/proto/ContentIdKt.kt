package com.google.wireless.android.play.playlog.proto

/**
 * The Kotlin builder form of [`PlayNewsstand$ContentId`] (the proto Kotlin DSL), in the form of the tree's
 * CappedPromotionKt: only the fields its Kotlin callers set. serverAnalyticsId is field 16, has-bit 25 of
 * bitField0_ (the message info's order).
 */
inline fun contentId(block: ContentIdKt.Dsl.() -> Unit): `PlayNewsstand$ContentId` =
  ContentIdKt.Dsl(`PlayNewsstand$ContentId`.DEFAULT_INSTANCE.createBuilder() as `PlayNewsstand$ContentId$Builder`)
    .apply(block)
    .build()

object ContentIdKt {
  class Dsl(private val builder: `PlayNewsstand$ContentId$Builder`) {
    private val message: `PlayNewsstand$ContentId`
      get() = builder.instance as `PlayNewsstand$ContentId`

    fun build(): `PlayNewsstand$ContentId` = builder.build() as `PlayNewsstand$ContentId`

    var serverAnalyticsId: String
      get() = message.serverAnalyticsId_
      set(value) {
        builder.copyOnWrite()
        message.serverAnalyticsId_ = value
        message.bitField0_ = message.bitField0_ or (1 shl 25)
      }
  }
}
