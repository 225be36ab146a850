// Stand-in support for Flogger's GoogleLogger: gives callers that write GoogleLogger.Api the nested
// name, beside the flat GoogleLogger$Api that others import.
package com.google.common.flogger;

public interface GoogleLoggerNames {
  interface Api extends GoogleLogger$Api {}
}
