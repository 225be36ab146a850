// Stand-in for TikTok's InsecureUuidGenerator (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import java.util.Random;
import java.util.UUID;

/** Makes trace ids fast, from a plain Random rather than a secure one. */
final class InsecureUuidGenerator {
  static final InsecureUuidGenerator instance = new InsecureUuidGenerator();

  private final Random random = new Random();

  private InsecureUuidGenerator() {}

  UUID nextUuid() {
    return new UUID(random.nextLong(), random.nextLong());
  }
}
