/*
 * Binds the views of a custom service item to clLayout, tvTitle, tvContent and tvBtn. mapBindings
 * fills a four-slot array, with the root in slot 0 and the listed ids in slots 1 to 3. The second
 * constructor then hands the slots to the superclass in its parameter order. A single dirty flag
 * tracks pending work, and executeBindings only clears it.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// item_custom_service.xml
public class ItemCustomServiceBindingImpl extends ItemCustomServiceBinding {

public static final IncludedLayouts sIncludes = null;

public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.belvalix.shield.R.id.tvTitle, 1);
sViewsWithIds.put(com.belvalix.shield.R.id.tvContent, 2);
sViewsWithIds.put(com.belvalix.shield.R.id.tvBtn, 3);
}

public ItemCustomServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
public ItemCustomServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slot order and parameter order differ: R.id.tvBtn sits in slot 3 and goes to the tvBtn
// parameter, while the root in slot 0 becomes clLayout.
super(bindingComponent, root, 0
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[3]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[2]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[1]
);
this.clLayout.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Bit 0 is the only flag this binding uses; it stays set until executeBindings zeroes it.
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
// dirty flag
public  long mDirtyFlags = 0xffffffffffffffffL;
}
