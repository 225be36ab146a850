/*
 * Hands out a ClearcutLogger for a given account name.
 */
package com.google.android.libraries.social.sendkit.dependencies.logger;

/** Constructs {@link ClearcutLogger} instances. */
public interface ClearcutLoggerFactory {

  ClearcutLogger getClearcutLogger(String accountName);
}
