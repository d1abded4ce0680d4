package com.pelsafen.uwm.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.d;

import b.b.f;
import b.d.b.k;

import java.util.HashMap;

import kotlinx.coroutines.ae;
import kotlinx.coroutines.as;
import kotlinx.coroutines.be;
import kotlinx.coroutines.bi;

public abstract class BaseCoroutineFragment extends d implements ae {
    public be job;
    private HashMap viewCache;

    /**
     * Combines the job with as.b(). The job is assigned in a(Bundle), so calling this earlier hits
     * the null branch.
     */
    @Override
    public f r_() {
        be currentJob = this.job;
        if (currentJob == null) {
            k.b("job");
        }
        return currentJob.plus((f) as.b());
    }

    @Override
    public void D() {
        super.D();
        be currentJob = this.job;
        if (currentJob == null) {
            k.b("job");
        }
        // Called after super.D(); it uses the same job that r_() combines.
        currentJob.m();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        this.job = bi.a(null, 1, null);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * The cache is created lazily. A null root returns null without caching anything. A cached
     * null counts as a miss and is looked up again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = A();
        if (root == null) {
            return null;
        }
        view = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void g() {
        super.g();
        // Clears the cache so views from the old root are not returned later.
        clearViewCache();
    }
}
