/*
 * Callbacks the custom popups call on create, show, dismiss and clicks of registered views, plus a
 * supplier for their data binding. Every method has an empty default, so an implementer overrides
 * only what it needs.
 */
package com.belvalix.shield.functions.widgets.dialog;

import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupViewListener {
    default void onDismiss(){

    }
    default void onShow(BasePopupView basePopupView){

    }
    default void onPopupViewCreate(BasePopupView basePopupView){

    }
    default void onViewClickListener(int viewId){

    }
    /**
     * Returns null by default, and the popups' getBinding passes that null back unchanged.
     */
    default ViewDataBinding getBinding(){
        return null;
    }
}
