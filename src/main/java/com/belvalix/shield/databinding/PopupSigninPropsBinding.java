/*
 * Gives typed access to the views of the popup_signin_props layout: a root and an inner
 * ConstraintLayout, two ImageViews (one named ivClose), a LinearLayout and two BearTextViews named
 * for today's and tomorrow's reward. Callers obtain an instance only through the static inflate
 * and bind methods. Each of these passes the popup_signin_props layout id to the data binding
 * library, which builds the concrete binding and supplies the views to the constructor. All seven
 * view fields are final and hold the references from that one call. Nothing here sets text or
 * click handling, so callers fill the reward texts and wire ivClose themselves.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class PopupSigninPropsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final BearTextView tvToDayReward;

  @NonNull
  public final BearTextView tvTomorrowReward;

  /**
   * Receives the views in field-name order and keeps each one; _localFieldCount goes to the base
   * class as the number of observable fields.
   */
  public PopupSigninPropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupBindingLayout, ConstraintLayout constraintLayout6,
      ImageView imageView10, ImageView ivClose, LinearLayout linearLayout4,
      BearTextView tvToDayReward, BearTextView tvTomorrowReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.constraintLayout6 = constraintLayout6;
    this.imageView10 = imageView10;
    this.ivClose = ivClose;
    this.linearLayout4 = linearLayout4;
    this.tvToDayReward = tvToDayReward;
    this.tvTomorrowReward = tvTomorrowReward;
  }

  /**
   * Passes the default component; root is a parent only when attachToRoot is true, otherwise it
   * just provides layout parameters.
   */
  @NonNull
  public static PopupSigninPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards directly to inflateInternal with popup_signin_props and the supplied component, which
   * may be null.
   */
  @Deprecated
  @NonNull
  public static PopupSigninPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSigninPropsBinding>inflateInternal(inflater, R.layout.popup_signin_props, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the returned root must be added to a container before it is laid out
   * there.
   */
  @NonNull
  public static PopupSigninPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static PopupSigninPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSigninPropsBinding>inflateInternal(inflater, R.layout.popup_signin_props, null, false, component);
  }

  /**
   * Creates the binding for a view that is already the root of popup_signin_props instead of
   * inflating a new tree.
   */
  public static PopupSigninPropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the library to return this layout's binding type for the given id.
   */
  @Deprecated
  public static PopupSigninPropsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSigninPropsBinding)bind(component, view, R.layout.popup_signin_props);
  }
}
