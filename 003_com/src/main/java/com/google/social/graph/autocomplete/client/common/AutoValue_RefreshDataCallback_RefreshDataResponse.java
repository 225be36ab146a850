/*
 * Immutable value holding a single status that is never null, with equality and hashing based only
 * on that status.
 */
package com.google.social.graph.autocomplete.client.common;

final class AutoValue_RefreshDataCallback_RefreshDataResponse extends
		RefreshDataCallback.RefreshDataResponse {
	private final DataSourceResponseStatus status;

	AutoValue_RefreshDataCallback_RefreshDataResponse(
			DataSourceResponseStatus status) {
		if (status == null) {
			throw new NullPointerException("Null status");
		}
		this.status = status;
	}

	public DataSourceResponseStatus getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return "RefreshDataResponse{" + "status=" + status + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof RefreshDataCallback.RefreshDataResponse) {
			RefreshDataCallback.RefreshDataResponse that = (RefreshDataCallback.RefreshDataResponse) o;
			// Compares against any RefreshDataResponse through getStatus, so an instance of
			// another subclass with an equal status counts as equal.
			return this.status.equals(that.getStatus());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Seeds with 1000003 and XORs in the status hash, so the result depends only on the
		// status.
		int h = 1000003;
		h ^= status.hashCode();
		return h;
	}
}
