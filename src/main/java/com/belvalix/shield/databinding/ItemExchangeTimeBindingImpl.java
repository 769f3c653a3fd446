/*
 * Binds an item layout with a title, a time and a content text under a ConstraintLayout root. One
 * mapBindings pass over the hierarchy fills four slots: slot 0 for the root, and slots 1 to 3 for
 * tvTitle, tvTime and tvContent as listed in sViewsWithIds. The text views go to the superclass,
 * the root stays in mboundView0, and a single dirty flag records whether a rebind is pending.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// item_exchange_time.xml
public class ItemExchangeTimeBindingImpl extends ItemExchangeTimeBinding {

public static final IncludedLayouts sIncludes = null;

public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.belvalix.shield.R.id.tvTitle, 1);
sViewsWithIds.put(com.belvalix.shield.R.id.tvTime, 2);
sViewsWithIds.put(com.belvalix.shield.R.id.tvContent, 3);
}
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public ItemExchangeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
public ItemExchangeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Superclass order is tvContent, tvTime, tvTitle, so the slots are read as 3, 2, 1.
super(bindingComponent, root, 0
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[3]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[2]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[1]
);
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
    // Only the flag is reset; no view property is written, so a rebind leaves every view as
    // inflated.
    mDirtyFlags = 0;
}
}
// dirty flag
public  long mDirtyFlags = 0xffffffffffffffffL;
}
