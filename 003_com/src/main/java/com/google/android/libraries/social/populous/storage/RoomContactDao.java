/*
 * Room contact DAO with two parts. The static helpers fold joined token and contact rows into a
 * list of distinct contacts, either directly or as a transform applied when a future completes.
 * `insertAll` writes contacts in one transaction through the generated Impl subclass.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Room's contact DAO: reads contacts joined with the tokens that matched a query. */
public abstract class RoomContactDao implements ContactDao {
  /**
   * The contacts of the rows in row order, each once, with the rows' tokens added to its matching
   * tokens.
   */
  public static ImmutableList getContacts(List tuples) {
    // Insertion order is kept, so contacts appear in the order their first row appeared.
    Map<Long, ContactEntity> contacts = new LinkedHashMap<>();
    for (Object item : tuples) {
      TokenContactJoinTuple tuple = (TokenContactJoinTuple) item;
      // Rows without a contact are dropped.
      if (tuple.contact == null) {
        continue;
      }
      ContactEntity contact = contacts.get(tuple.contact.id);
      if (contact == null) {
        // Later rows for the same id reuse the first row's contact object, which collects all of
        // the tokens. Example: rows (c1,t1), (c2,t2), (c1,t3) yield c1 with t1 and t3, then c2
        // with t2.
        contact = tuple.contact;
        contacts.put(contact.id, contact);
      }
      if (tuple.token != null) {
        contact.matchingTokens.add(tuple.token);
      }
    }
    return ImmutableList.copyOf(contacts.values());
  }

  public static ListenableFuture getContacts(ListenableFuture tuples) {
    // With the direct executor, the conversion runs on whichever thread completes the input
    // future.
    return AbstractTransformFuture.create(
        tuples, (Object rows) -> getContacts((List) rows), DirectExecutor.INSTANCE);
  }

  @Override
  public List insertAll(List contacts) {
    RoomContactDao_Impl impl = (RoomContactDao_Impl) this;
    impl.__db.assertNotSuspendingTransaction();
    impl.__db.beginTransaction();
    try {
      // The ids come back in the same order as the input list.
      List ids = impl.__insertionAdapterOfContactEntity.insertAndReturnIdsList(contacts);
      impl.__db.setTransactionSuccessful();
      return ids;
    } finally {
      impl.__db.internalEndTransaction();
    }
  }
}
