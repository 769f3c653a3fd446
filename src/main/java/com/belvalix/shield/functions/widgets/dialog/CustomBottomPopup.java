/*
 * An XPopup bottom-sheet popup that shows a layout id supplied at construction and forwards
 * creation, show, dismiss and clicks on chosen views to a PopupViewListener. The ids and listener
 * are stored by setonViewClickListener. onCreate notifies the listener and then attaches a click
 * handler to each id. getBinding defers to the listener, and getContentView returns the inflated
 * layout.
 */
package com.belvalix.shield.functions.widgets.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("ViewConstructor")
public class CustomBottomPopup extends BottomPopupView {

    public PopupViewListener viewListener;

    public int impLayoutId;

    /**
     * The layout id is kept for getImplLayoutId, which the base class uses for the sheet's
     * content.
     */
    public CustomBottomPopup(@NonNull Context context, int layout) {
        super(context);
        this.impLayoutId = layout;
    }

    public int[] viewIds;

    @Override
    public void onCreate() {
        super.onCreate();
        if (viewListener != null) {
            viewListener.onPopupViewCreate(this);
        }
        // This comes after the create callback, so the listener may still change viewIds there
        // before the handlers are attached.
        onViewClick(viewIds);
    }


    @Override
    public int getImplLayoutId() {
        return impLayoutId;
    }

    /**
     * Every id must exist in the inflated layout, or findViewById returns null and the call
     * throws. Each handler passes its own id, so one listener can tell the clicked views apart.
     */
    public final void onViewClick(int[] viewIds) {
        if (viewIds == null || viewIds.length == 0) {
            return;
        }
        for (int id : viewIds) {
            findViewById(id).setOnClickListener(view -> {
                if (viewListener != null) {
                    viewListener.onViewClickListener(id);
                }
            });
        }
    }

    /**
     * The listener is told only after the base class has finished dismissing. Unlike onShow, this
     * callback gets no popup reference.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (viewListener != null) {
            viewListener.onDismiss();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (viewListener != null) {
            viewListener.onShow(this);
        }
    }

    /**
     * Calling this after the popup has been created still stores the values, but no click handlers
     * are added, because onViewClick runs only from onCreate.
     */
    public void setonViewClickListener(int[] ids, PopupViewListener listener) {
        this.viewIds = ids;
        this.viewListener = listener;
    }

    public ViewDataBinding getBinding() {
        if (viewListener == null) {
            return null;
        }
        return viewListener.getBinding();
    }

    /**
     * Returns null when the container is missing or empty, for example before creation.
     */
    public View getContentView(){
        if (bottomPopupContainer!=null && bottomPopupContainer.getChildCount()!=0){
            return bottomPopupContainer.getChildAt(0);
        }
        return null;
    }

}
