/*
 * Binds popup_signin_props by finding its seven views once and then leaving them as they are on
 * each pass. The first constructor calls mapBindings to fill a seven-slot array. Slot 0 is the
 * tagged root and slots 1 to 6 come from the id table, and the second constructor casts each slot
 * into the parent's parameter list. A dirty-flag word under this object's lock records a pending
 * pass: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public class PopupSigninPropsBindingImpl extends PopupSigninPropsBinding {

    /**
     * Null because no included layouts exist, so no child bindings are created.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots by listing order: constraintLayout6 1, linearLayout4 2, tvToDayReward 3,
        // tvTomorrowReward 4, imageView10 5, ivClose 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.tvToDayReward, 3);
        sViewsWithIds.put(R.id.tvTomorrowReward, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
    }

    public PopupSigninPropsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PopupSigninPropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field-name order, so slots are read out of sequence; for example
        // imageView10 reads slot 5 and linearLayout4 reads slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (BearTextView) bindings[3]
            , (BearTextView) bindings[4]
            );
        // Clears the root's lookup tag, stores this binding as the root's tag, then schedules the
        // first pass.
        this.clPopupBindingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set, so this single assignment marks everything for rebinding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock as the writes, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value, keeps none of them, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so changes never request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared; no view is updated by this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
