/*
 * Binds popup_sigin by resolving its six views once and then leaving them untouched on every pass.
 * The first constructor lets mapBindings fill a six-slot array. Slot 0 is the tagged root and
 * slots 1 to 5 follow the id table, and the second constructor casts those slots into the parent's
 * parameters. One dirty-flag word, read and written under this object's lock, tracks a pending
 * pass: invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public class PopupSiginBindingImpl extends PopupSiginBinding {

    /**
     * Null because this layout includes no others, so mapBindings makes no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots in the order listed: constraintLayout5 1, imageView9 2, bearTextView8 3,
        // rvTable 4, tvBtn 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.imageView9, 2);
        sViewsWithIds.put(R.id.bearTextView8, 3);
        sViewsWithIds.put(R.id.rvTable, 4);
        sViewsWithIds.put(R.id.tvBtn, 5);
    }

    public PopupSiginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopupSiginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in name order, so the first argument is slot 3 and the root, slot
        // 0, comes second.
        super(bindingComponent, root, 0
            , (BearTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (BearTextView) bindings[5]
            );
        // Clears the root's lookup tag, attaches this binding as the root's tag, then schedules
        // the first pass.
        this.clPopupBindingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, so one assignment marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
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
        // Stores nothing for any id and always reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the answer is always false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass does no view work; it only resets the flag so no bindings appear pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
