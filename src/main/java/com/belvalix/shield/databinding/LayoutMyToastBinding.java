/*
 * Holds typed references to the views of the layout_my_toast layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the icon and
 * text children by id and throws a NullPointerException naming the first id it cannot find.
 * llToastLayout and rootView end up pointing at the same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.shield.R;

public final class LayoutMyToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llToastLayout;

    @NonNull
    public final TextView tvContent;

    public LayoutMyToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
        @NonNull LinearLayout llToastLayout, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llToastLayout = llToastLayout;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyToastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so any layout params the parent would supply are not applied and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_my_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyToastBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out with id still holding the view that was missing, so the
        // error names that exact view.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout llToastLayout = (LinearLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new LayoutMyToastBinding((LinearLayout) rootView, ivIcon, llToastLayout, tvContent);
        }
        // Turns the numeric id into its full resource name, for example package:id/tvContent, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
