// Small replacement for XPopup's AttachPopupView, for running here: the content sits in attachPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = addPopupContainer(LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }
}
