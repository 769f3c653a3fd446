/*
 * Supplies the concrete binding for layout_tabs. sViewsWithIds gives every view id a slot number.
 * mapBindings walks the inflated tree and fills an array indexed by those slots, with slot 0 for
 * the root. The array constructor then casts each slot into the superclass fields. The layout
 * declares no variables or observed fields, so the dirty-flag methods only record that a pass is
 * pending, and executeBindings merely clears the flag.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

public class LayoutTabsBindingImpl extends LayoutTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 15, and slot 0 is kept for the root. Adding an id here means raising
        // the array size passed to mapBindings.
        sViewsWithIds.put(R.id.llMessage, 1);
        sViewsWithIds.put(R.id.ivMessage, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.ivMessagePortrait, 4);
        sViewsWithIds.put(R.id.vCircleHolder, 5);
        sViewsWithIds.put(R.id.tvUnread, 6);
        sViewsWithIds.put(R.id.llContacts, 7);
        sViewsWithIds.put(R.id.ivContacts, 8);
        sViewsWithIds.put(R.id.tvContacts, 9);
        sViewsWithIds.put(R.id.llDiscover, 10);
        sViewsWithIds.put(R.id.ivDiscover, 11);
        sViewsWithIds.put(R.id.tvDiscover, 12);
        sViewsWithIds.put(R.id.llMine, 13);
        sViewsWithIds.put(R.id.ivMine, 14);
        sViewsWithIds.put(R.id.tvMine, 15);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 16 is the 15 id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, ivContacts
        // comes from slot 8 and llMessage from slot 1. Passing 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[9]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[12]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[3]
            , (com.belvalix.shield.functions.widgets.BearTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full pass as pending right after construction, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 is the only flag used. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Reading under the same lock as the writers
            // avoids a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId even though nothing is stored, since the layout has
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The field initializer runs before the constructor body, and
     * invalidateAll there then narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
