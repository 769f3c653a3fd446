/*
 * Binds the node item layout, which has no variables. A static id table fixes where mapBindings
 * puts each of seven children in an eight-slot array. The array constructor passes them to
 * ItemNodeBinding in that class's parameter order, and the rebind methods only set, test and clear
 * mDirtyFlags under the object's lock.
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

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public class ItemNodeBindingImpl extends ItemNodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order: for example ivCheck lands in slot 4 and is
        // therefore read from bindings[4] below.
        sViewsWithIds.put(R.id.ivNodeIcon, 1);
        sViewsWithIds.put(R.id.tvNodeName, 2);
        sViewsWithIds.put(R.id.tvStyle, 3);
        sViewsWithIds.put(R.id.ivCheck, 4);
        sViewsWithIds.put(R.id.tvPing, 5);
        sViewsWithIds.put(R.id.ivPing, 6);
        sViewsWithIds.put(R.id.ivProgress, 7);
    }

    public ItemNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run ivCheck(4), ivNodeIcon(1), ivPing(6), ivProgress(7), tvNodeName(2),
        // tvPing(5), tvStyle(3). Adding a view means extending the table, the slot count of 8
        // above and this list together.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (BearTextView) bindings[2]
            , (BearTextView) bindings[5]
            , (BearTextView) bindings[3]
            );
        // Clearing the root's tag after mapping, and then storing this binding as the root tag,
        // lets the binding be looked up from the root view later.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
