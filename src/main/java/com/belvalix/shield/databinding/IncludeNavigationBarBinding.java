/*
 * Holds typed references to the navigation bar's views from the include_navigation_bar layout: the
 * menu, close and more icons, the title row and its text, the right-hand button, the divider and
 * the layout containers. inflate builds the tree and passes it to bind. bind checks nine child ids
 * in a fixed order and throws on the first absent one. The states layout is not looked up but
 * taken from the root itself. ActivityWebBindingImpl reaches this class through bind when its
 * included bar is present.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.shield.R;

public final class IncludeNavigationBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    // views
    @NonNull
    public final ConstraintLayout clMenu;
    /**
     * Same object as rootView: bind assigns the root to it rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout clStatesLayout;
    @NonNull
    public final ConstraintLayout clTopLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llNavTitle;
    @NonNull
    public final TextView tvNavTitleName;
    @NonNull
    public final com.belvalix.shield.functions.widgets.BearTextView tvRightBtn;
    @NonNull
    public final View vLine;

    public IncludeNavigationBarBinding(@NonNull ConstraintLayout rootView
        , ConstraintLayout clMenu
        , ConstraintLayout clStatesLayout
        , ConstraintLayout clTopLayout
        , ImageView ivClose
        , ImageView ivMenu
        , ImageView ivMore
        , LinearLayout llNavTitle
        , TextView tvNavTitleName
        , com.belvalix.shield.functions.widgets.BearTextView tvRightBtn
        , View vLine
    ) {
        this.rootView = rootView;
        this.clMenu = clMenu;
        this.clStatesLayout = clStatesLayout;
        this.clTopLayout = clTopLayout;
        this.ivClose = ivClose;
        this.ivMenu = ivMenu;
        this.ivMore = ivMore;
        this.llNavTitle = llNavTitle;
        this.tvNavTitleName = tvNavTitleName;
        this.tvRightBtn = tvRightBtn;
        this.vLine = vLine;


    }

   	@Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params from it. The root is added
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_navigation_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNavigationBarBinding bind(@NonNull View rootView) {
        int id;
// id is updated before every search, so after a break it names the missing view. For example, with
// no ivMenu child, the message carries the ivMenu resource name and the later ids are never
// checked.
missingId: {
            id = R.id.clMenu;
            ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
            if (clMenu == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so no missing-id check applies. The cast fails
            // if the root is not a ConstraintLayout.
            ConstraintLayout clStatesLayout = (ConstraintLayout) rootView;

            id = R.id.clTopLayout;
            ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.llNavTitle;
            LinearLayout llNavTitle = ViewBindings.findChildViewById(rootView, id);
            if (llNavTitle == null) {
                break missingId;
            }

            id = R.id.tvNavTitleName;
            TextView tvNavTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvNavTitleName == null) {
                break missingId;
            }

            id = R.id.tvRightBtn;
            com.belvalix.shield.functions.widgets.BearTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBtn == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. rootView and
            // clStatesLayout receive the same view.
            return new IncludeNavigationBarBinding((ConstraintLayout) rootView
                , clMenu
                , clStatesLayout
                , clTopLayout
                , ivClose
                , ivMenu
                , ivMore
                , llNavTitle
                , tvNavTitleName
                , tvRightBtn
                , vLine
            );
        }
        // Reached only through a break. The unchecked exception carries the full resource name of
        // the first missing id to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
