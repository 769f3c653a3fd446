/*
 * Holds direct references to the input row's views: the title, the text field and its container,
 * from the include_input layout. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order. It either returns a holder or throws, naming the first id it could
 * not find.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.shield.R;

public final class IncludeInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    // views
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final EditText edText;
    @NonNull
    public final com.belvalix.shield.functions.widgets.BearTextView tvTitle;

    public IncludeInputBinding(@NonNull ConstraintLayout rootView
        , ConstraintLayout clLayout
        , EditText edText
        , com.belvalix.shield.functions.widgets.BearTextView tvTitle
    ) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.edText = edText;
        this.tvTitle = tvTitle;


    }

   	@Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for layout params and attaches separately.
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.include_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeInputBinding bind(@NonNull View rootView) {
        int id;
// Each lookup stores its id before searching, so a break leaves id naming the missing view. For
// example, if edText is absent, the exception names edText and tvTitle is never checked.
missingId: {
            id = R.id.clLayout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.edText;
            EditText edText = ViewBindings.findChildViewById(rootView, id);
            if (edText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            com.belvalix.shield.functions.widgets.BearTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or the cast throws.
            return new IncludeInputBinding((ConstraintLayout) rootView
                , clLayout
                , edText
                , tvTitle
            );
        }
        // getResourceName turns the failed numeric id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
