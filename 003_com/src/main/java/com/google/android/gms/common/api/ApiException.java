/*
 * Wraps a Status in an exception whose message is the status code, then ": ", then the status
 * message, or nothing after the colon when that message is null.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
   @Deprecated
   public final Status mStatus;

   public ApiException(Status status) {
      super(messageOf(status));
      this.mStatus = status;
   }

   private static String messageOf(Status status) {
      int statusCode = status.mStatusCode;
      String statusMessage = status.mStatusMessage;
      // Initial capacity covers the code's digits plus two for ": " and grows for the message;
      // code 8 with a null message gives "8: ".
      StringBuilder builder = new StringBuilder(String.valueOf(statusCode).length() + 2);
      builder.append(statusCode);
      builder.append(": ");
      String message;
      if (statusMessage == null) {
         message = "";
      } else {
         message = statusMessage;
      }

      builder.append(message);
      return builder.toString();
   }

   public final int getStatusCode() {
      return this.mStatus.mStatusCode;
   }
}
