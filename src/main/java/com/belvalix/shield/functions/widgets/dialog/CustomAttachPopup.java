/*
 * An XPopup attach-style popup that shows a layout id supplied at construction and forwards its
 * creation and clicks to a PopupViewListener. setonViewClickListener must be called before the
 * popup is created, because onCreate reads viewIds and viewListener at that point to notify the
 * listener and wire the click handlers. The data binding comes from the listener and is not built
 * here.
 */
package com.belvalix.shield.functions.widgets.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.AttachPopupView;

@SuppressLint("ViewConstructor")
public class CustomAttachPopup extends AttachPopupView {

    public PopupViewListener viewListener;

    /**
     * Returned from getImplLayoutId, which the XPopup base class uses as the popup's content
     * layout.
     */
    public int impLayoutId;

    public CustomAttachPopup(@NonNull Context context,int layout) {
        super(context);
        this.impLayoutId=layout;
    }

    public int[] viewIds;

    @Override
    public void onCreate() {
        super.onCreate();
        if (viewListener != null) {
            viewListener.onPopupViewCreate(this);
        }
        // This runs after the listener's create callback, so click wiring uses whatever viewIds
        // holds at that moment.
        onViewClick(viewIds);
    }

    @Override
    public int getImplLayoutId() {
        return impLayoutId;
    }

    /**
     * Each id must name a view in the inflated content; if one doesn't, findViewById returns null
     * and setOnClickListener throws. viewListener is read at click time, so replacing it later
     * changes who receives the clicks.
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

    public void setonViewClickListener(int[] ids, PopupViewListener listener) {
        this.viewIds = ids;
        this.viewListener = listener;
    }

    /**
     * Returns the first child of the attach container, which holds the inflated layout, or null
     * before anything has been added.
     */
    public View getContentView(){
        if (attachPopupContainer!=null && attachPopupContainer.getChildCount()!=0){
            return attachPopupContainer.getChildAt(0);
        }
        return null;
    }

    public ViewDataBinding getBinding() {
        if (viewListener == null) {
            return null;
        }
        return viewListener.getBinding();
    }

}
