/*
 * Gives typed access to the views of the popup_recharge_retain layout: a root ConstraintLayout, an
 * ImageView and three BearTextViews named for a button, content text and a discount text.
 * Instances come only from the static inflate and bind methods. Each of these forwards the
 * popup_recharge_retain layout id to the data binding library, which creates the concrete binding
 * and passes the located views to the constructor. All view fields are final and keep the
 * references given at construction.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class PopupRechargeRetainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final BearTextView tvBtn;

  @NonNull
  public final BearTextView tvContent;

  @NonNull
  public final BearTextView tvDiscont;

  /**
   * The parameters follow the field names in order, not the order the views sit in the layout; the
   * subclass does the matching.
   */
  public PopupRechargeRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupBindingLayout, ImageView imageView11, BearTextView tvBtn,
      BearTextView tvContent, BearTextView tvDiscont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.imageView11 = imageView11;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvDiscont = tvDiscont;
  }

  /**
   * Delegates with the default component; the view is added to root only when attachToRoot is
   * true, otherwise root just shapes the layout parameters.
   */
  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes straight to inflateInternal with this layout id; component may be null.
   */
  @Deprecated
  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRechargeRetainBinding>inflateInternal(inflater, R.layout.popup_recharge_retain, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must place the returned root view.
   */
  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, matching the single-argument inflate above.
   */
  @Deprecated
  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRechargeRetainBinding>inflateInternal(inflater, R.layout.popup_recharge_retain, null, false, component);
  }

  /**
   * Creates a binding around a view that is already the root of popup_recharge_retain instead of
   * inflating one.
   */
  public static PopupRechargeRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the library to return this layout's own binding type for the given id.
   */
  @Deprecated
  public static PopupRechargeRetainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRechargeRetainBinding)bind(component, view, R.layout.popup_recharge_retain);
  }
}
