/*
 * Returns the post ID of the most recently updated read state in a read-state collection,
 * considering only map keys accepted by the predicate. It returns null when no entry qualifies.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.proto.DotsShared$PostReadState;
import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.Map;
import java.util.Set;

final class MagazineEdition$LatestReadPostIdFunction implements Function {
    /**
     * Applied to each map key, not to the post ID stored in the read state.
     */
    final Predicate postIdPredicate;

    public MagazineEdition$LatestReadPostIdFunction(Predicate predicate) {
        this.postIdPredicate = predicate;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        DotsShared$PostReadState postReadState;
        DotsShared$PostReadState latestReadState = null;
        ReadStateCollection readStateCollection = (ReadStateCollection) obj;
        Predicate predicate = this.postIdPredicate;
        // Starting at zero means a read state whose timestamp is zero or negative can never be
        // chosen.
        long latestTimestamp = 0;
        for (Map.Entry entry : (Set<Map.Entry>) readStateCollection.readStatesMap.entrySet()) {
            Data data = (Data) entry.getValue();
            if (data != null) {
                postReadState = (DotsShared$PostReadState) data.get(ReadStateCollection.DK_POST_READ_STATE);
            } else {
                postReadState = null;
            }
            // The comparison is strict, so on equal timestamps the entry seen first is kept. For
            // example, accepted keys with timestamps 5 then 9 yield the state with 9. The
            // predicate runs only for entries that would otherwise win.
            if (postReadState != null && postReadState.updateTimestamp_ > latestTimestamp && predicate.apply((String) entry.getKey())) {
                latestTimestamp = postReadState.updateTimestamp_;
                latestReadState = postReadState;
            }
        }
        // Returns the postId_ stored inside the chosen read state, not the map key.
        return latestReadState != null ? latestReadState.postId_ : null;
    }
}
