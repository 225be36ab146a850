/*
 * Turns a TopN autocomplete response into RPC cache rows and inserts them through the updater's
 * database manager. Each in-app-target contact method of each person result becomes one serialized
 * Autocompletion, which holds a copy of the person with only that contact method. That
 * Autocompletion is stored under one or more type/key pairs, which depend on the target's origin
 * case and on whether its profile id is present. Nothing is written when no row results.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.InAppTarget$OriginCase;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/** {@link Runnable} for writing a TopN lookup response to the RPC cache. */
public final class TopNLookupCacheEntryWriter implements Runnable {
  /**
   * Used only for its database manager; its executor is not used here.
   */
  private final TopNLookupCacheUpdaterImpl updater;
  private final AutocompleteResponse response;

  public TopNLookupCacheEntryWriter(
      TopNLookupCacheUpdaterImpl updater, AutocompleteResponse response) {
    this.updater = updater;
    this.response = response;
  }

  @Override
  public void run() {
    // Build cache entries keyed by each in-app target of every person result, each holding the
    // person reduced to that single contact method.
    ImmutableList.Builder<RpcCacheEntity> builder = ImmutableList.builder();
    for (Autocompletion autocompletion :
        (Internal.ProtobufList<Autocompletion>) response.results_) {
      // Results whose dataCase_ is not 1 are skipped, since data_ is then not read as a Person.
      if (autocompletion.dataCase_ != 1) {
        continue;
      }

      Person person = (Person) autocompletion.data_;
      for (ContactMethod contactMethod :
          (Internal.ProtobufList<ContactMethod>) person.contactMethods_) {
        // Only contact methods with valueCase_ 4 are cached; all others are skipped.
        if (contactMethod.valueCase_ != 4) {
          continue;
        }

        Preconditions.checkArgument(contactMethod.valueCase_ == 4);
        InAppTarget inAppTarget =
            contactMethod.valueCase_ == 4
                ? (InAppTarget) contactMethod.value_
                : InAppTarget.DEFAULT_INSTANCE;

        // Read once per contact method, so rows from one response may carry slightly different
        // times.
        long now = System.currentTimeMillis();
        Autocompletion.Builder autocompletionBuilder =
            (Autocompletion.Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder();
        Person$Builder personBuilder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder(person);
        // The direct field writes below need a mutable instance; copyOnWriteInternal supplies one
        // when the builder's instance is not mutable.
        if (!personBuilder.instance.isMutable()) {
          personBuilder.copyOnWriteInternal();
        }
        ((Person) personBuilder.instance).contactMethods_ = Person.emptyProtobufList();
        // With the list cleared first, the copy holds only this contact method, so each cached row
        // stands for a single target.
        personBuilder.addContactMethods$ar$ds$1b621672_0(contactMethod);
        if (!autocompletionBuilder.instance.isMutable()) {
          autocompletionBuilder.copyOnWriteInternal();
        }
        Autocompletion autocompletionInstance = (Autocompletion) autocompletionBuilder.instance;
        autocompletionInstance.data_ = (Person) personBuilder.build();
        autocompletionInstance.dataCase_ = 1;
        // The same bytes back every row built for this contact method.
        ByteString autocompletionBytes =
            ((Autocompletion) autocompletionBuilder.build()).toByteString();

        int originCase = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0(inAppTarget.originCase_);
        // A result of 0 throws NullPointerException, which ends run before any row from this
        // response is inserted.
        if (originCase == 0) {
          throw new NullPointerException();
        }
        // Example: with originCase 1, case 0 adds IN_APP_EMAIL and IN_APP_TARGET rows keyed by
        // origin_. If profileId_ is also present, the check after the switch adds a third row,
        // IN_APP_TARGET keyed by profileId_.
        switch (originCase - 1) {
          case 0:
            builder.add(
                new RpcCacheEntity(
                    PersonId$Type.IN_APP_EMAIL.name(),
                    inAppTarget.originCase_ == 2 ? (String) inAppTarget.origin_ : "",
                    now,
                    autocompletionBytes));
            builder.add(
                new RpcCacheEntity(
                    PersonId$Type.IN_APP_TARGET.name(),
                    inAppTarget.originCase_ == 2 ? (String) inAppTarget.origin_ : "",
                    now,
                    autocompletionBytes));
            break;
          case 1:
            builder.add(
                new RpcCacheEntity(
                    PersonId$Type.IN_APP_PHONE.name(),
                    inAppTarget.originCase_ == 3 ? (String) inAppTarget.origin_ : "",
                    now,
                    autocompletionBytes));
            builder.add(
                new RpcCacheEntity(
                    PersonId$Type.IN_APP_TARGET.name(),
                    inAppTarget.originCase_ == 3 ? (String) inAppTarget.origin_ : "",
                    now,
                    autocompletionBytes));
            break;
          case 2:
            // The IN_APP_GAIA row needs profileId_ to be present (bit 1 of bitField0_); without
            // it, this case adds nothing.
            if ((inAppTarget.bitField0_ & 1) != 0) {
              builder.add(
                  new RpcCacheEntity(
                      PersonId$Type.IN_APP_GAIA.name(),
                      inAppTarget.profileId_,
                      now,
                      autocompletionBytes));
            }
            break;
          default:
            break;
        }

        // This check applies to every origin case, so a target with a profile id can also be found
        // as IN_APP_TARGET by that id.
        if ((inAppTarget.bitField0_ & 1) != 0) {
          builder.add(
              new RpcCacheEntity(
                  PersonId$Type.IN_APP_TARGET.name(),
                  inAppTarget.profileId_,
                  now,
                  autocompletionBytes));
        }
      }
    }
    ImmutableList<RpcCacheEntity> rpcCacheEntities = builder.build();
    // An empty list skips the database call.
    if (!rpcCacheEntities.isEmpty()) {
      updater.databaseManager.rpcCacheDao().insertAll(rpcCacheEntities);
    }
  }
}
