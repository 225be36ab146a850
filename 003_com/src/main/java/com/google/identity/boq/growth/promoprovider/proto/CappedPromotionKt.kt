/*
 * Kotlin builder DSL for PromoProvider$CappedPromotion. cappedPromotion gets a builder from the
 * default instance, runs the block on a Dsl wrapping it, and then builds. Each setter calls
 * copyOnWrite before writing straight into the builder's instance.
 */
package com.google.identity.boq.growth.promoprovider.proto

import com.google.protobuf.Timestamp

/** Builds a [`PromoProvider$CappedPromotion`] from the fields that [block] sets. */
inline fun cappedPromotion(block: CappedPromotionKt.Dsl.() -> Unit): `PromoProvider$CappedPromotion` =
  CappedPromotionKt.Dsl(`PromoProvider$CappedPromotion`.DEFAULT_INSTANCE.createBuilder() as `PromoProvider$CappedPromotion$Builder`)
    .apply(block)
    .build()

object CappedPromotionKt {
  class Dsl(private val builder: `PromoProvider$CappedPromotion$Builder`) {
    private val message: `PromoProvider$CappedPromotion`
      get() = builder.instance as `PromoProvider$CappedPromotion`

    fun build(): `PromoProvider$CappedPromotion` = builder.build() as `PromoProvider$CappedPromotion`

    var impressionCappingId: Int
      get() = message.impressionCappingId_
      set(value) {
        builder.copyOnWrite()
        message.impressionCappingId_ = value
      }

    /**
     * An unset cappedUntil_ is null, so the getter returns the default Timestamp instead of null.
     */
    var cappedUntil: Timestamp
      get() = message.cappedUntil_ ?: Timestamp.getDefaultInstance()
      set(value) {
        builder.copyOnWrite()
        message.cappedUntil_ = value
        // Setting cappedUntil also sets has-bit 1, which marks the Timestamp as present;
        // impressionCappingId sets no bit.
        message.bitField0_ = message.bitField0_ or 1
      }
  }
}
