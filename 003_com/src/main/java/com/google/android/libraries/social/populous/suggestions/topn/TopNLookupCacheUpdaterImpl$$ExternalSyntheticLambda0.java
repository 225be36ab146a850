package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.Email;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.Person;
import com.google.peoplestack.Phone;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the people of a top-N response into the lookup cache, one entry per email, phone number
 * and profile id, so later lookups of them are answered on the device.
 */
public final class TopNLookupCacheUpdaterImpl$$ExternalSyntheticLambda0 implements Runnable {
  public final TopNLookupCacheUpdaterImpl f$0;
  public final AutocompleteResponse f$1;

  public TopNLookupCacheUpdaterImpl$$ExternalSyntheticLambda0(TopNLookupCacheUpdaterImpl updater, AutocompleteResponse response) {
    this.f$0 = updater;
    this.f$1 = response;
  }

  @Override
  public final void run() {
    long now = System.currentTimeMillis();
    List<RpcCacheEntity> entities = new ArrayList<>();
    for (Object object : f$1.results_) {
      Autocompletion autocompletion = (Autocompletion) object;
      if (autocompletion.dataCase_ != 1) {
        continue;
      }
      for (Object methodObject : ((Person) autocompletion.data_).contactMethods_) {
        ContactMethod method = (ContactMethod) methodObject;
        String type = null;
        String key = null;
        if (method.valueCase_ == 2) {
          type = PersonId$Type.EMAIL.name();
          key = ((Email) method.value_).value_;
        } else if (method.valueCase_ == 3) {
          Phone phone = (Phone) method.value_;
          type = PersonId$Type.PHONE_NUMBER.name();
          key = phone.canonicalValue_ != null && !phone.canonicalValue_.isEmpty()
              ? phone.canonicalValue_ : phone.displayValue_;
        } else if (method.valueCase_ == 4) {
          type = PersonId$Type.PROFILE_ID.name();
          key = ((InAppTarget) method.value_).profileId_;
        }
        if (type != null && key != null && !key.isEmpty()) {
          entities.add(new RpcCacheEntity(type, key, now, autocompletion.toByteString()));
        }
      }
    }
    if (!entities.isEmpty()) {
      f$0.databaseManager.runInTransaction(() -> f$0.databaseManager.rpcCacheDao().insertAll(entities));
    }
  }
}
