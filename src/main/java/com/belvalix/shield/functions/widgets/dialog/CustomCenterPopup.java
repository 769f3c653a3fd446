/*
 * An XPopup centred dialog that shows a layout id supplied at construction and forwards creation,
 * show, dismiss and clicks on chosen views to a PopupViewListener. setonViewClickListener must be
 * called before creation, because onCreate reads the ids and listener once. The dialog's width is
 * capped either by popupInfo or by a share of the window width.
 */
package com.belvalix.shield.functions.widgets.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.CenterPopupView;
import com.belvalix.shield.functions.utils.ViewUtil;

@SuppressLint("ViewConstructor")
public class CustomCenterPopup extends CenterPopupView {

    public PopupViewListener viewListener;

    /**
     * Unlike the bottom and attach variants, this field is final, so the layout is fixed for the
     * popup's lifetime.
     */
    public final int impLayoutId;

    public CustomCenterPopup(@NonNull Context context, int layout) {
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
        onViewClick(viewIds);
    }

    @Override
    public void onShow() {
        super.onShow();
        if (viewListener != null) {
            viewListener.onShow(this);
        }
    }

    @Override
    public int getMaxWidth() {
        // A nonzero maxWidth in popupInfo wins. Otherwise the cap is 83% of the window width: a
        // 1080-pixel window gives (int)(1080*0.83) = 896 pixels, with the fraction truncated.
        return (popupInfo != null && popupInfo.maxWidth != 0) ? popupInfo.maxWidth : (int)  (ViewUtil.getWindowWidth(getContext())*0.83f);
    }

    @Override
    public int getImplLayoutId() {
        return impLayoutId;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (viewListener != null) {
            viewListener.onDismiss();
        }
    }

    /**
     * Call this before show; the values are only read when onCreate runs.
     */
    public void setonViewClickListener(int[] ids, PopupViewListener listener) {
        this.viewIds = ids;
        this.viewListener = listener;
    }

    /**
     * An id that is not in the inflated layout makes findViewById return null, and the call then
     * throws. The listener is looked up on each click, not captured once.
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
     * This is the first child of the centre container, which is the inflated layout; it is null if
     * the container is absent or empty.
     */
    public View getContentView(){
        if (centerPopupContainer!=null && centerPopupContainer.getChildCount()!=0){
            return centerPopupContainer.getChildAt(0);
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
