package com.google.android.libraries.social.rpc;

/**
 * Base of an RPC client's configuration (written here: the first commit lacks it; its only
 * subclass, DataRpcConfig, adds nothing).
 */
public abstract class BaseRpcConfig implements RpcConfig {
}
