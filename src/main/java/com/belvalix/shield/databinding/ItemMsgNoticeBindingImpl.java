/*
 * Concrete binding for item_msg_notice that resolves four views into slots during construction,
 * with the root in slot 0 doubling as clLayout. The layout defines no variables, so setVariable
 * stores nothing and onFieldChange always returns false. executeBindings only clears the single
 * dirty flag that invalidateAll sets.
 */
package com.belvalix.shield.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvalix.shield.R;

public class ItemMsgNoticeBindingImpl extends ItemMsgNoticeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.tvWatchDetail, 3);
    }

    public ItemMsgNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMsgNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view5 is slot 2 and tvWatchDetail is slot 3, the reverse of their argument positions,
        // which the base constructor fixes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[1]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag so that setRootTag can attach this binding to it.
        this.clLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Right after construction this sees 1 from invalidateAll; after executeBindings
                // it sees 0.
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
