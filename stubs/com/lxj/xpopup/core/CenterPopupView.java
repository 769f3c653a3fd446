// Small replacement for XPopup's CenterPopupView, for running here: the content sits in centerPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = addPopupContainer(LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
