/*
 * Supplies the concrete binding for popup_agreement_bottom. sViewsWithIds gives slots 1 to 3 to
 * the text view and two buttons. mapBindings fills a four-element array, with slot 0 for the root,
 * and the array constructor casts each slot into the superclass. The layout has no variables or
 * observed fields, so the dirty flag only tracks whether a pass is pending, and executeBindings
 * clears it.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

public class PopupAgreementBottomBindingImpl extends PopupAgreementBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The array size 4 passed to mapBindings is these three slots plus the root slot.
        sViewsWithIds.put(R.id.tvPrivacy, 1);
        sViewsWithIds.put(R.id.butNotAgree, 2);
        sViewsWithIds.put(R.id.butAgree, 3);
    }

    public PopupAgreementBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopupAgreementBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by superclass parameters: butAgree comes from slot 3 and butNotAgree from slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[1]
            );
        // Uses clPopupBindingLayout, which is the root from slot 0, to clear its tag before
        // setRootTag associates this binding with the root.
        this.clPopupBindingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. requestRebind schedules executeBindings to clear it.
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
        // Returns true for every variableId even though nothing is stored.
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
            // Nothing to apply to the views. Clearing the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
