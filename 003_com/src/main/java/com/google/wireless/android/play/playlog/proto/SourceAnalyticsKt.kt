package com.google.wireless.android.play.playlog.proto

/**
 * The Kotlin builder form of [`PlayNewsstand$SourceAnalytics`] (the proto Kotlin DSL), in the form of the tree's
 * CappedPromotionKt: only the fields its Kotlin callers set. The has-bit is the message info's (contentId: bit 3, as
 * the Java builder's setContentId sets it).
 */
inline fun sourceAnalytics(block: SourceAnalyticsKt.Dsl.() -> Unit): `PlayNewsstand$SourceAnalytics` =
  SourceAnalyticsKt.Dsl(
    `PlayNewsstand$SourceAnalytics`.DEFAULT_INSTANCE.createBuilder() as `PlayNewsstand$SourceAnalytics$Builder`
  )
    .apply(block)
    .build()

object SourceAnalyticsKt {
  class Dsl(private val builder: `PlayNewsstand$SourceAnalytics$Builder`) {
    private val message: `PlayNewsstand$SourceAnalytics`
      get() = builder.instance as `PlayNewsstand$SourceAnalytics`

    fun build(): `PlayNewsstand$SourceAnalytics` = builder.build() as `PlayNewsstand$SourceAnalytics`

    var contentId: `PlayNewsstand$ContentId`
      get() = message.contentId_ ?: `PlayNewsstand$ContentId`.DEFAULT_INSTANCE
      set(value) {
        builder.setContentId(value)
      }
  }
}
