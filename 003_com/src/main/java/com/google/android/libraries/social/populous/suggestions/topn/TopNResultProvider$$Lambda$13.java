/*
 * Turns a fetched autocomplete response into stored contact rows. Each autocompletion becomes a
 * ContactEntity holding its affinity score, object type and serialized bytes, and tokens are built
 * for it. A single database transaction then replaces the stored contacts and tokens with the new
 * batch. The function yields null, so later steps learn only that storing finished. The time spent
 * is logged against the logging ids taken from the optional query state.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.storage.ContactEntity;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.peoplestack.Affinity;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$DataCase;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.Group;
import com.google.peoplestack.Person;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TopNResultProvider$$Lambda$13 implements Function {
   private final TopNResultProvider provider;
   private final Optional state;

   public TopNResultProvider$$Lambda$13(TopNResultProvider provider, Optional state) {
      this.provider = provider;
      this.state = state;
   }

   @Override
   public final Object apply(Object input) {
      TopNResultProvider provider = this.provider;
      Optional state = this.state;
      PeopleStackAutocompleteResponse response = (PeopleStackAutocompleteResponse)input;
      // The stopwatch starts here, so the logged latency covers conversion, token building and the
      // transaction.
      Stopwatch stopwatch = provider.metricLogger.createStopwatch();
      List contactEntities = new ArrayList();
      AutocompleteResponse autocompleteResponse = response.response_;
      // A missing inner response falls back to the default instance, whose result list is empty;
      // the transaction then still runs and clears the existing data.
      Iterator iterator = (autocompleteResponse == null ? AutocompleteResponse.DEFAULT_INSTANCE : autocompleteResponse).results_.iterator();

      while(iterator.hasNext()) {
         Autocompletion autocompletion = (Autocompletion)iterator.next();
         ObjectType objectType = ObjectType.fromPeopleStackAutocompletion(autocompletion);
         int dataCase = Autocompletion$DataCase.forNumber$ar$edu$2f92bdb8_0(autocompletion.dataCase_);
         // A data case of zero aborts the whole transform with an exception before the
         // transaction, so none of the batch is stored.
         if (dataCase == 0) {
            throw new NullPointerException();
         }
         // The case number is shifted down by one: the first branch reads the person payload and
         // the second reads the group payload, and any other case is skipped without adding an
         // entity.
         switch(dataCase - 1) {
         case 0:
            Person person = autocompletion.dataCase_ == 1 ? (Person)autocompletion.data_ : Person.DEFAULT_INSTANCE;
            Affinity personAffinity = person.affinity_ == null ? Affinity.DEFAULT_INSTANCE : person.affinity_;
            // The id is 0 here; the real row ids come back from insertAll inside the transaction.
            // An unset affinity reads through the default Affinity.
            ContactEntity contactEntity = new ContactEntity(0L, personAffinity.value_, objectType, autocompletion.toByteString());
            provider.tokenWriter.constructTokens$ar$ds(contactEntity, autocompletion);
            contactEntities.add(contactEntity);
            break;
         case 1:
            Group group = autocompletion.dataCase_ == 2 ? (Group)autocompletion.data_ : Group.DEFAULT_INSTANCE;
            DisplayInfo displayInfo = group.displayInfo_ == null ? DisplayInfo.DEFAULT_INSTANCE : group.displayInfo_;
            // A group keeps its affinity inside its display info, so two levels of defaults apply
            // before the score is read.
            Affinity groupAffinity = displayInfo.affinity_ == null ? Affinity.DEFAULT_INSTANCE : displayInfo.affinity_;
            ContactEntity contactEntity2 = new ContactEntity(0L, groupAffinity.value_, objectType, autocompletion.toByteString());
            provider.tokenWriter.constructTokens$ar$ds(contactEntity2, autocompletion);
            contactEntities.add(contactEntity2);
            break;
         }
      }

      // Clearing and inserting run as one transaction over the whole collected batch.
      provider.databaseManager.runInTransaction(new TopNResultProvider$$Lambda$16(provider, contactEntities, response));
      MetricLogger$_CC.$default$logLatency$ar$edu(provider.metricLogger, 16, stopwatch, TopNResultProvider.getLoggingIds(state));
      return null;
   }
}
