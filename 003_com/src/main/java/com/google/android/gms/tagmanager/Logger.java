package com.google.android.gms.tagmanager;

/**
 * A simple logging interface.
 */
interface Logger {
  /**
   * This method indicates that a verbose event should be logged.
   *
   * @param message the message to log.
   */
  void v(String message);

  /**
   * This method indicates that an informational message should be logged.
   *
   * @param message the message to log.
   */
  void i(String message);

  /**
   * This method indicates that an error message should be logged.
   *
   * @param message the message to log.
   */
  void e(String message);

  /**
   * This method indicates a warning message should be logged.
   *
   * @param message the message to log.
   */
  void w(String message);

  /**
   * This method indicates an error message and throwable should be logged.
   *
   * @param message   the message to log.
   * @param throwable A throwable to log with the message.
   */
  void e(String message, Throwable throwable);

  /**
   * This method indicates a warning message and throwable should be logged.
   *
   * @param message   the message to log.
   * @param throwable A throwable to log with the message.
   */
  void w(String message, Throwable throwable);
}
