/*
 * A ViewPager adapter that shows one Fragment per DataList item, identified by the key getKey
 * returns for a position. instantiateItem and destroyItem queue fragment adds and removes on one
 * shared FragmentTransaction, which finishUpdate commits and executes. The fragments map ties each
 * key to its live fragment, and isViewFromObject and setPrimaryItem use it to find pages. setList
 * registers an observer that calls notifyDataSetChanged when a change affects primary keys, and
 * each notify first runs cleanUpInvalidData. Subclasses supply keys, fragments, the page count and
 * the saving and restoring of state.
 */
package com.google.android.libraries.bind.data;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.PagerAdapterShim;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.bidi.BidiAwarePagerAdapter;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ViewNode;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentDataPagerAdapter extends PagerAdapterShim implements BidiAwarePagerAdapter {
    /**
     * The pending transaction: getCurTransaction creates it on first need and finishUpdate clears
     * it.
     */
    protected FragmentTransaction curTransaction;
    public Object currentPrimaryItem;
    /**
     * Maps each key returned by instantiateItem to its live fragment; destroyItem removes the
     * entry.
     */
    public final Map fragments;
    protected final FragmentManager fragmentManager;
    /**
     * Registered on the list only while setList has a non-null list attached.
     */
    private final DataObserver observer;
    public boolean isRtl;
    /**
     * Controls whether destroy() notifies the pager after detaching from a list.
     */
    private final boolean pagerNotifyOnDestroy;

    /**
     * A null list makes every position invalid.
     */
    public DataList list;
    public Data$Key titleKey;

    public abstract Fragment createFragment(int arg1, Data arg2);

    public Object getKey(int position) {
        throw null;
    }

    protected FragmentDataPagerAdapter(FragmentManager fragmentManager, boolean pagerNotifyOnDestroy) {
        super();
        this.curTransaction = null;
        this.fragments = new HashMap();
        this.currentPrimaryItem = null;
        this.fragmentManager = fragmentManager;
        this.pagerNotifyOnDestroy = pagerNotifyOnDestroy;
        this.observer = new DataObserver() {
            @Override
            public final void onDataChanged(DataChange dataChange) {
                if(dataChange.affectsPrimaryKey) {
                    FragmentDataPagerAdapter.this.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Created lazily, so all the adds and removes of one pager update share a single transaction.
     */
    private FragmentTransaction getCurTransaction() {
        if(this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        return this.curTransaction;
    }

    protected void cleanUpInvalidData() {
        throw new NullPointerException();
    }

    /**
     * Detaches from the list; the pager is notified only if a list was attached and
     * pagerNotifyOnDestroy is set.
     */
    public final void destroy() {
        boolean needNotifyChange = false;
        if(this.list != null) {
            needNotifyChange = true;
        }

        if(needNotifyChange) {
            this.list.unregisterDataObserver(this.observer);
        }

        this.list = null;
        if((needNotifyChange) && (this.pagerNotifyOnDestroy)) {
            this.notifyDataSetChanged();
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object o) {
        Fragment fragment = (Fragment) this.fragments.remove(o);
        // The key must be one that instantiateItem stored, so a missing entry fails this
        // precondition.
        Util.checkPrecondition(fragment != null, String.format("Tried to destroy a fragment for key: %s that\'s not in the map. Should never happen.", o));
        FragmentTransaction curTrans = this.getCurTransaction();
        curTrans.remove(fragment);
        curTrans.runOnCommit(new Runnable() {
            @Override
            public void run() {
            }
        });
        // State is saved only for keys still in the list, so the pages of removed items are
        // dropped without saved state.
        if((this.list != null) && (this.list.findPositionForId(o) != -1)) {
            this.saveFragmentState(fragment, o);
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        // The field is cleared before the commit so the next update starts a fresh transaction;
        // executePendingTransactions then applies the queued adds and removes at once.
        FragmentTransaction curTrans = this.curTransaction;
        if(curTrans != null) {
            this.curTransaction = null;
            curTrans.commitAllowingStateLoss();
            this.fragmentManager.executePendingTransactions();
        }
    }

    public Fragment getFragment(int position) {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        CharSequence result;
        // A title needs both a titleKey and a valid position; otherwise the result is null.
        if((this.titleKey != null) && (!this.isInvalidPosition(position))) {
            result = this.list.getData(position).getAsString(this.titleKey);
        }
        else {
            result = null;
        }

        return result;
    }

    protected Bundle getStateBundle() {
        throw null;
    }

    @Override
    public final boolean isRtl() {
        return this.isRtl;
    }

    protected final boolean isInvalidPosition(int position) {
        boolean result;
        if(this.list != null) {
            // For example, with 3 items, positions 0 to 2 are valid and -1 or 3 are invalid.
            if((this.list.getCount() > position) && (position >= 0)) {
                result = false;
            }
            else {
                result = true;
            }
        }
        else {
            result = true;
        }

        return result;
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        // Matches on the fragment's root view; a null or unknown key never matches.
        Fragment fragment = o == null ? null : (Fragment) this.fragments.get(o);
        return fragment != null ? fragment.getView() == view : false;
    }

    protected Fragment makeLoadingFragment() {
        throw null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment;
        Object key = this.getKey(position);
        // For an invalid position the map is skipped, so a new fragment always comes from
        // getFragment.
        if(!this.isInvalidPosition(position)) {
            fragment = (Fragment) this.fragments.get(key);
        }
        else {
            fragment = null;
        }

        if(fragment == null) {
            fragment = this.getFragment(position);
            this.fragments.put(key, fragment);
            if(!this.isInvalidPosition(position)) {
                // Saved state is restored only for valid positions, which have real list items.
                this.restoreFragmentState(fragment, key);
            }

            // The fragment is added to the container by id within the pending transaction;
            // finishUpdate commits it.
            this.getCurTransaction().add(container.getId(), fragment);
        }
        else {
            Bundle save = this.getFragmentSavedFragmentState(fragment);
            // A reused fragment's saved bundle gets the fragment class's class loader so its
            // values can be unparcelled.
            if(save != null) {
                save.setClassLoader(fragment.getClass().getClassLoader());
            }
        }

        // Each page starts with its menu hidden and its user-visible hint off; setPrimaryItem
        // turns both on for the primary page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        return key;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Invalid data is cleaned up before the superclass tells the pager to refresh.
        this.cleanUpInvalidData();
        super.notifyDataSetChanged();
    }

    protected void restoreFragmentState(Fragment fragment, Object key) {
        throw null;
    }

    @Override
    public final Parcelable saveState() {
        return this.getStateBundle();
    }

    protected void saveFragmentState(Fragment fragment, Object key) {
        throw null;
    }

    public final void setList(DataList native_list) {
        // Setting the same list again does nothing, so the observer is not registered twice.
        if(this.list == native_list) {
            return;
        }

        if(this.list != null) {
            this.list.unregisterDataObserver(this.observer);
        }

        this.list = native_list;
        if(this.list != null) {
            this.list.registerDataObserver(this.observer);
        }

        // Any real switch of lists notifies the pager, including a switch to null.
        this.notifyDataSetChanged();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object o) {
        // Hints change only when the primary key changes; a null o counts as no primary key.
        if(!Util.objectsEqual(o, this.currentPrimaryItem)) {
            // The old primary fragment loses its hints before the new one gains them.
            Fragment fragment = this.currentPrimaryItem == null ? null : (Fragment) this.fragments.get(this.currentPrimaryItem);
            if(fragment != null) {
                fragment.setUserVisibleHint(false);
                fragment.setMenuVisibility(false);
            }

            Fragment newFragment = o == null ? null : (Fragment) this.fragments.get(o);
            if(newFragment != null) {
                newFragment.setUserVisibleHint(true);
                newFragment.setMenuVisibility(true);
            }

            this.currentPrimaryItem = o;
        }

        int childIndex = 0;
        // Each child view's visual element is marked VISIBLE only if it belongs to o, and VISIBLE
        // ones not belonging to o become HIDDEN; children without an element, and other visibility
        // states, are left alone.
        while(childIndex < container.getChildCount()) {
            View v = container.getChildAt(childIndex);
            ClientVisualElement tag = ViewNode.getCve(v);
            if(tag != null) {
                if(this.isViewFromObject(v, o)) {
                    if(tag.getVisibility() == VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN) {
                        tag.setVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE);
                    }
                }
                else if(tag.getVisibility() == VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE) {
                    tag.setVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN);
                }
            }

            ++childIndex;
        }
    }

    public final void setRtl(boolean isRtl) {
        // The pager is notified only when the direction actually changes.
        if(this.isRtl != isRtl) {
            this.isRtl = isRtl;
            this.notifyDataSetChanged();
        }
    }
}
