/*
 * Binds the exchange money fragment's layout. A static table assigns the empty-view include, the
 * refresh container and the list to slots 1 to 3 of the array that mapBindings fills from the
 * tree. The constructor hands those slots to FragmentExchangeMoneyBinding in its parameter order,
 * and binds the include through LayoutEmptyBinding. No variables or observable fields exist, so a
 * single dirty flag only tracks whether a rebind is pending.
 */
package com.belvalix.shield.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvalix.shield.R;

public class FragmentExchangeMoneyBindingImpl extends FragmentExchangeMoneyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, which is why mapBindings is called with 4 slots for
        // three ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeEmpty, 1);
        sViewsWithIds.put(R.id.srlLayout, 2);
        sViewsWithIds.put(R.id.rvTab, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExchangeMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentExchangeMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes includeEmpty, rvTab and srlLayout in that order, so slot 3 is
        // passed before slot 2. If slot 1 is empty, includeEmpty is given null.
        super(bindingComponent, root, 0
            // the included layout is bound from its root view
            , bindings[1] != null ? com.belvalix.shield.databinding.LayoutEmptyBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // -1 sets every bit; invalidateAll right after narrows it to 0x1. For example,
        // hasPendingBindings returns true from construction until executeBindings sets the flag to
        // 0.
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
        // Asks the base class to schedule a pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and its value ignored.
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
