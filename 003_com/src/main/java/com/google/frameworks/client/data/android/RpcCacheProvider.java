/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package com.google.frameworks.client.data.android;

public interface RpcCacheProvider {
}
