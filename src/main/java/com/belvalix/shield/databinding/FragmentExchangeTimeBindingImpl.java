/*
 * Binds the exchange time fragment's layout. Static tables place the empty-view include, the
 * refresh container and the list in slots 1 to 3 of the array that mapBindings fills. The
 * constructor passes those slots to FragmentExchangeTimeBinding in its parameter order and binds
 * the include from its root view. With no variables or observable fields, one dirty flag only
 * marks whether a rebind is pending, and executeBindings just clears it.
 */
package com.belvalix.shield.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvalix.shield.R;

public class FragmentExchangeTimeBindingImpl extends FragmentExchangeTimeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 1 because slot 0 holds the root, giving the 4 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeEmpty, 1);
        sViewsWithIds.put(R.id.srlLayout, 2);
        sViewsWithIds.put(R.id.rvTab, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExchangeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentExchangeTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is includeEmpty, rvTab, srlLayout, so slot 3 goes before slot 2. An
        // absent include in slot 1 becomes null.
        super(bindingComponent, root, 0
            // the included layout is bound from its root view
            , bindings[1] != null ? com.belvalix.shield.databinding.LayoutEmptyBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // All bits are set first; invalidateAll then stores 0x1. Trace: construction leaves 0x1
        // pending, and executeBindings sets it to 0, after which hasPendingBindings returns false.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in invalidateAll and executeBindings, so the read sees their
        // latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
