/*
 * Declares the abstract data-binding type for the popup_common_text layout, holding its root
 * ConstraintLayout, a title, content text and two action labels. No view is found here. The
 * inflate and bind overloads hand R.layout.popup_common_text to ViewDataBinding, which builds the
 * concrete subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class PopupCommonTextBinding extends ViewDataBinding {
  /**
   * Holds the root of the layout, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final BearTextView tvCancel;

  @NonNull
  public final BearTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount and must cast its views into this exact parameter
   * order.
   */
  public PopupCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupBindingLayout, BearTextView tvCancel, BearTextView tvConfirm,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to the library inflater.
    return ViewDataBinding.<PopupCommonTextBinding>inflateInternal(inflater, R.layout.popup_common_text, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<PopupCommonTextBinding>inflateInternal(inflater, R.layout.popup_common_text, null, false, component);
  }

  public static PopupCommonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommonTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_common_text. The cast relies on the library
    // mapping that layout id to this type.
    return (PopupCommonTextBinding)bind(component, view, R.layout.popup_common_text);
  }
}
