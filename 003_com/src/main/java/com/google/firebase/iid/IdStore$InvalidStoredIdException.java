/*
 * Checked exception for an invalid stored id, carrying either a message or a wrapped cause.
 */
package com.google.firebase.iid;

final class IdStore$InvalidStoredIdException extends Exception {
	  IdStore$InvalidStoredIdException(String message) {
	    super(message);
	  }

	  IdStore$InvalidStoredIdException(Exception e) {
	    super(e);
	  }
}
