/*
 * Kotlin builder DSL for AccountCapabilities: the function takes a fresh builder from the default
 * instance, lets the block set flags through an AccountCapabilitiesDsl wrapping that builder, and
 * builds the message once the block returns.
 */
package com.google.onegoogle.mobile.multiplatform.protos

/** Builds an [AccountCapabilities]: `accountCapabilities { canUseIncognitoMode = true }`. */
inline fun accountCapabilities(block: AccountCapabilitiesDsl.() -> Unit): AccountCapabilities {
  val builder = AccountCapabilities.DEFAULT_INSTANCE.createBuilder() as `AccountCapabilities$Builder`
  AccountCapabilitiesDsl(builder).block()
  return `AccountCapabilitiesKt$Dsl`.`_build$ar$objectUnboxing$df40af8e_0`(builder)
}

/** The fields [accountCapabilities] may set. */
class AccountCapabilitiesDsl(@PublishedApi internal val builder: `AccountCapabilities$Builder`) {
  /**
   * Each getter reads the builder's current instance, so inside the block it returns what an
   * earlier assignment in that block set, not a value from a built message.
   */
  var canDisplayEmailAddress: Boolean
    get() = (builder.instance as AccountCapabilities).canDisplayEmailAddress_
    set(value) = `AccountCapabilitiesKt$Dsl`.`setCanDisplayEmailAddress$ar$objectUnboxing`(value, builder)

  var canUseIncognitoMode: Boolean
    get() = (builder.instance as AccountCapabilities).canUseIncognitoMode_
    set(value) = `AccountCapabilitiesKt$Dsl`.`setCanUseIncognitoMode$ar$objectUnboxing`(value, builder)

  var canUseWithoutAnAccount: Boolean
    get() = (builder.instance as AccountCapabilities).canUseWithoutAnAccount_
    set(value) = `AccountCapabilitiesKt$Dsl`.`setCanUseWithoutAnAccount$ar$objectUnboxing`(value, builder)
}
