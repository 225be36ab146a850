/*
 * Declares no members of its own, so all of its conversion behavior comes from its superclass.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

public final class RpcProtoConverters$CustomPromptConverter$ButtonsOrderConverter extends AutoEnumConverter_RpcProtoConverters_CustomPromptConverter_ButtonsOrderConverter {
}
