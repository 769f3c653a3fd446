// Small replacement for XPopup's BottomPopupView, for running here: the content sits in bottomPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = addPopupContainer(LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }
}
