package com.google.onegoogle.mobile.multiplatform.protos

/** Builds an [AccountCapabilitiesMap]: `accountCapabilitiesMap { capabilities.put(id, caps) }`. */
inline fun accountCapabilitiesMap(block: AccountCapabilitiesMapDsl.() -> Unit): AccountCapabilitiesMap {
  val builder = AccountCapabilitiesMap.DEFAULT_INSTANCE.createBuilder() as `AccountCapabilitiesMap$Builder`
  AccountCapabilitiesMapDsl(builder).block()
  return `AccountCapabilitiesMapKt$Dsl`.`_build$ar$objectUnboxing$c54170a9_0`(builder)
}

/** A copy of this message with the changes [block] makes; this message stays as it is. */
inline fun AccountCapabilitiesMap.copy(block: AccountCapabilitiesMapDsl.() -> Unit): AccountCapabilitiesMap {
  val builder = toBuilder() as `AccountCapabilitiesMap$Builder`
  AccountCapabilitiesMapDsl(builder).block()
  return `AccountCapabilitiesMapKt$Dsl`.`_build$ar$objectUnboxing$c54170a9_0`(builder)
}

/** The fields [accountCapabilitiesMap] and [copy] may set. */
class AccountCapabilitiesMapDsl(@PublishedApi internal val builder: `AccountCapabilitiesMap$Builder`) {
  /** The capabilities by account identifier value; puts go into the builder's own message. */
  @Suppress("UNCHECKED_CAST")
  val capabilities: MutableMap<String, AccountCapabilities>
    get() {
      builder.copyOnWrite()
      return (builder.instance as AccountCapabilitiesMap).internalGetMutableCapabilities()
        as MutableMap<String, AccountCapabilities>
    }
}
