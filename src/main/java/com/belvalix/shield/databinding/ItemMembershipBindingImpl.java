/*
 * Concrete binding for item_membership that collects the root and six id-bearing views into a
 * seven-slot array during construction and passes them in a fixed order to the base constructor.
 * The root is clLayout. After tagging it, the constructor marks the binding dirty, and the later
 * executeBindings only resets that flag, since the layout has nothing to evaluate. Every read and
 * write of mDirtyFlags in the methods happens inside a synchronized block on this instance.
 */
package com.belvalix.shield.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvalix.shield.R;

public class ItemMembershipBindingImpl extends ItemMembershipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the count passed to mapBindings; slot 0 is left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.ivTopBg, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvOldPrice, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvDayPrice, 6);
    }

    public ItemMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six ids registered above. A new id given slot 7 would need
        // this count raised to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked match: constraintLayout3 reads slot 1 and ivTopBg reads slot 2, as registered.
        // The text views read slots 6, 4, 5 and 3 to line up with tvDayPrice, tvOldPrice, tvPrice
        // and tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[6]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[4]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[5]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[3]
            );
        this.clLayout.setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag becomes 1 and a rebind is queued only after all fields
        // are assigned.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts, including the all-ones value the field starts with.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
