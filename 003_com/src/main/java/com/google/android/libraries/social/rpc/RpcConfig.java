package com.google.android.libraries.social.rpc;

/**
 * An RPC client's configuration, the key a binder holds it under (written from its callers: the
 * first commit binds a DataRpcConfig under it and names no member).
 */
public interface RpcConfig {
}
