/*
 * Kotlin builder DSL for AccountIdentifier: accountIdentifier wraps a builder of the default
 * instance, runs the block, then builds the message.
 */
package com.google.onegoogle.mobile.multiplatform.protos

/** Builds an [AccountIdentifier]: `accountIdentifier { value = "..." }`. */
inline fun accountIdentifier(block: AccountIdentifierDsl.() -> Unit): AccountIdentifier {
  val builder = AccountIdentifier.DEFAULT_INSTANCE.createBuilder() as `AccountIdentifier$Builder`
  AccountIdentifierDsl(builder).block()
  return `AccountIdentifierKt$Dsl`.`_build$ar$objectUnboxing$55066d60_0`(builder)
}

/** The fields [accountIdentifier] may set. */
class AccountIdentifierDsl(@PublishedApi internal val builder: `AccountIdentifier$Builder`) {
  /**
   * The getter reads the builder's current instance, so it returns the value set earlier in the
   * same block.
   */
  var value: String
    get() = (builder.instance as AccountIdentifier).value_
    set(value) = `AccountIdentifierKt$Dsl`.`setValue$ar$objectUnboxing`(value, builder)
}
