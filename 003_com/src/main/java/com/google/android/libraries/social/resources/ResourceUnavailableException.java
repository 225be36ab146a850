package com.google.android.libraries.social.resources;

/**
 * A resource load ended with a final status other than ready (written here: the first commit
 * lacks it; BlockingResourceLoader throws it with the status and the HTTP code).
 */
public final class ResourceUnavailableException extends Exception {
  public final Resource.ResourceIdentifier id;
  public final int status;
  public final int httpStatus;

  public ResourceUnavailableException(Resource.ResourceIdentifier id, int status, int httpStatus) {
    super("Resource unavailable: " + id + " (status " + status + ", HTTP " + httpStatus + ")");
    this.id = id;
    this.status = status;
    this.httpStatus = httpStatus;
  }
}
