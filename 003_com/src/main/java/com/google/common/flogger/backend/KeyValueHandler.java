// Stand-in for Flogger's KeyValueHandler: receives the key/value pairs of a statement's tags.
package com.google.common.flogger.backend;

public interface KeyValueHandler {
  void handle(String key, Object value);
}
