/*
 * Holds typed references to the views of the popup_updata_confirm layout using view binding rather
 * than data binding. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, and then pass the root to bind. bind looks up each required child by id and
 * builds the binding. If a child is absent, bind stops at the first missing id and throws a
 * NullPointerException naming that resource. The root ConstraintLayout is stored twice, as
 * rootView and as clPopupBindingLayout.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public final class PopupUpdataConfirmBinding implements ViewBinding {
  /**
   * The same object as clPopupBindingLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BearTextView bearTextView5;

  @NonNull
  public final BearTextView bearTextView6;

  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final ConstraintLayout clUpdateView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbVersion;

  @NonNull
  public final BearTextView tvConfirm;

  @NonNull
  public final BearTextView tvContent;

  @NonNull
  public final BearTextView tvVersion;

  public PopupUpdataConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BearTextView bearTextView5, @NonNull BearTextView bearTextView6,
      @NonNull ConstraintLayout clPopupBindingLayout, @NonNull ConstraintLayout clUpdateView,
      @NonNull ImageView imageView24, @NonNull ImageView ivClose, @NonNull ProgressBar pbVersion,
      @NonNull BearTextView tvConfirm, @NonNull BearTextView tvContent,
      @NonNull BearTextView tvVersion) {
    this.rootView = rootView;
    this.bearTextView5 = bearTextView5;
    this.bearTextView6 = bearTextView6;
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.clUpdateView = clUpdateView;
    this.imageView24 = imageView24;
    this.ivClose = ivClose;
    this.pbVersion = pbVersion;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdataConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdataConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_updata_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdataConfirmBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view for the
    // error message.
    int id;
    // Labeled block in which each failed lookup breaks out to the throw below. Reaching the return
    // means all nine child lookups succeeded.
    missingId: {
      id = R.id.bearTextView5;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      BearTextView bearTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (bearTextView5 == null) {
        break missingId;
      }

      id = R.id.bearTextView6;
      BearTextView bearTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (bearTextView6 == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for. A root of another
      // type would throw ClassCastException.
      ConstraintLayout clPopupBindingLayout = (ConstraintLayout) rootView;

      id = R.id.clUpdateView;
      ConstraintLayout clUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateView == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbVersion;
      ProgressBar pbVersion = ViewBindings.findChildViewById(rootView, id);
      if (pbVersion == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BearTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BearTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      BearTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clPopupBindingLayout.
      return new PopupUpdataConfirmBinding((ConstraintLayout) rootView, bearTextView5, bearTextView6,
          clPopupBindingLayout, clUpdateView, imageView24, ivClose, pbVersion, tvConfirm, tvContent,
          tvVersion);
    }
    // Converts the numeric id into its full resource name, for example one ending in id/ivClose
    // when ivClose is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
