package com.google.social.graph.autocomplete.client;

import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.PersonId;

import java.util.List;

/** Thrown when a getPersonById lookup ends with callback errors. */
public final class GetPersonByIdException extends RuntimeException {

  /**
   * Built only after the last callback arrives and at least one error was collected across the
   * lookup's callbacks.
   */
  GetPersonByIdException(
      PersonId personId, List<CallbackError> callbackErrors) {}
}
