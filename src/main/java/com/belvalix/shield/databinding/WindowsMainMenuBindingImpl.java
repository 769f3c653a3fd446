/*
 * Concrete binding for the main menu window. It maps the inflated view tree into an array and
 * passes each slot, cast to its view type, to the parent constructor. The static table
 * sViewsWithIds gives each view id a slot from 2 to 22, while slots 0 and 1 hold the root
 * ConstraintLayout and a LinearLayout that are found by their tags. The layout declares no
 * variables or observed fields, so a binding pass only clears the dirty flags that invalidateAll
 * sets.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public class WindowsMainMenuBindingImpl extends WindowsMainMenuBinding {

    /**
     * No included layouts are registered here, so mapBindings treats the include rows as plain
     * views found by id, and the constructor binds each one itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is the slot in the bindings array. Slots must stay
        // below the 23 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHome, 2);
        sViewsWithIds.put(R.id.includeRecharge, 3);
        sViewsWithIds.put(R.id.includeAccount, 4);
        sViewsWithIds.put(R.id.includeReward, 5);
        sViewsWithIds.put(R.id.includeInvite, 6);
        sViewsWithIds.put(R.id.includeSignId, 7);
        sViewsWithIds.put(R.id.includeChangeNode, 8);
        sViewsWithIds.put(R.id.includeMsgNotice, 9);
        sViewsWithIds.put(R.id.includeNavigation, 10);
        sViewsWithIds.put(R.id.includeCustomService, 11);
        sViewsWithIds.put(R.id.includeFeedBack, 12);
        sViewsWithIds.put(R.id.ll_bg_layout, 13);
        sViewsWithIds.put(R.id.cl_bg_cover, 14);
        sViewsWithIds.put(R.id.cl_menu_layout, 15);
        sViewsWithIds.put(R.id.clTopClickLayout, 16);
        sViewsWithIds.put(R.id.bearTextView3, 17);
        sViewsWithIds.put(R.id.linearLayout3, 18);
        sViewsWithIds.put(R.id.tvMyId, 19);
        sViewsWithIds.put(R.id.tvCopy, 20);
        sViewsWithIds.put(R.id.llMembership, 21);
        sViewsWithIds.put(R.id.tvMemberTime, 22);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public WindowsMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 23 slots: 0 and 1 for the tagged views, and
        // 2 to 22 from sViewsWithIds. A view that is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the table above. For example, includeHome maps to slot 2, so
     * bindings[2] becomes the includeHome argument, and a wrong slot would cast the wrong view.
     */
    public WindowsMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound only when their view is present
        super(bindingComponent, root, 0
            , (BearTextView) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , bindings[4] != null ? LayoutMenuBinding.bind((View) bindings[4]) : null
            , bindings[8] != null ? LayoutMenuBinding.bind((View) bindings[8]) : null
            , bindings[11] != null ? LayoutMenuBinding.bind((View) bindings[11]) : null
            , bindings[12] != null ? LayoutMenuBinding.bind((View) bindings[12]) : null
            , bindings[2] != null ? LayoutMenuBinding.bind((View) bindings[2]) : null
            , bindings[6] != null ? LayoutMenuBinding.bind((View) bindings[6]) : null
            , bindings[9] != null ? LayoutMenuBinding.bind((View) bindings[9]) : null
            , bindings[10] != null ? LayoutMenuBinding.bind((View) bindings[10]) : null
            , bindings[3] != null ? LayoutMenuBinding.bind((View) bindings[3]) : null
            , bindings[5] != null ? LayoutMenuBinding.bind((View) bindings[5]) : null
            , bindings[7] != null ? LayoutMenuBinding.bind((View) bindings[7]) : null
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[21]
            , (BearTextView) bindings[20]
            , (BearTextView) bindings[22]
            , (BearTextView) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns it.
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // No observable objects are tracked, so a change to one never invalidates this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags is the whole pass, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings already returns true before invalidateAll
     * runs. Every read and write happens under the instance lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
