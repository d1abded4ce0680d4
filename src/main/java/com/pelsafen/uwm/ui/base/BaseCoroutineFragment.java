/*
 * Base fragment that is also a CoroutineScope, running its coroutines on the main dispatcher under
 * one Job. onCreate creates the Job, getCoroutineContext combines it with the main dispatcher, and
 * onDestroy cancels it, so coroutines launched from this scope end with the fragment. It also
 * caches child views by id, filling the cache on demand and emptying it in onDestroyView.
 */
package com.pelsafen.uwm.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class BaseCoroutineFragment extends Fragment implements CoroutineScope {
    /**
     * Assigned in onCreate; until then getCoroutineContext and onDestroy reach the
     * uninitialized-property branch.
     */
    public Job job;
    /**
     * Created lazily by findCachedView; maps a view id to the view found for it.
     */
    private HashMap viewCache;

    /**
     * Combines the job with Dispatchers.getMain(). The job is assigned in onCreate(Bundle), so calling this earlier hits
     * the null branch.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        Job currentJob = this.job;
        if (currentJob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
        }
        return currentJob.plus((CoroutineContext) Dispatchers.getMain());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Job currentJob = this.job;
        if (currentJob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
        }
        // Called after super.onDestroy(); it uses the same job that getCoroutineContext() combines.
        currentJob.cancel(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Job(null) makes a root job with no parent, so cancelling it affects only this fragment's
        // coroutines.
        this.job = JobKt.Job(null);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns the cached view for id i if present; otherwise searches getView() and caches what it
     * finds, including null results.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // Before the view exists or after it is gone there is nothing to search, so null is
        // returned and nothing is cached.
        View root = getView();
        if (root == null) {
            return null;
        }
        view = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing makes the next lookup search
        // the new view.
        clearViewCache();
    }
}
