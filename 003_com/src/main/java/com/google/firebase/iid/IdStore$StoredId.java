/*
 * Immutable pair of a non-null id and its creation time with value equality.
 * Preconditions.checkNotNull throws NullPointerException on a null id, and two instances are equal
 * only when both id and time match, the same fields hashCode combines.
 */
package com.google.firebase.iid;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

final class IdStore$StoredId {
	  public final String id;

	public final long creationTime;

	  IdStore$StoredId(String id, long creationTime) {
	    this.id = Preconditions.checkNotNull(id);
	    this.creationTime = creationTime;
	  }

	  @Override
	  public final boolean equals(Object obj) {
	    if (!(obj instanceof IdStore$StoredId)) {
	      return false;
	    }
	    IdStore$StoredId storedId = (IdStore$StoredId) obj;
	    return this.creationTime == storedId.creationTime && this.id.equals(storedId.id);
	  }

	  @Override
	  public final int hashCode() {
	    return Arrays.hashCode(new Object[]{this.id, Long.valueOf(this.creationTime)});
	  }
}
