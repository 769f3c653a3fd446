/*
 * Gives typed access to the views of the popup_one_btn_common_text layout: the root
 * ConstraintLayout, a title TextView, a content TextView and a BearTextView used as the confirm
 * control. Callers get an instance only through the static inflate and bind methods. Each of them
 * passes that layout id to the data binding library, which builds the concrete binding and hands
 * the located views to the constructor. The view fields are final, so they are set once there and
 * never reassigned.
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

public abstract class PopupOneBtnCommonTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final BearTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the view references supplied by the concrete subclass; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  public PopupOneBtnCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupBindingLayout, BearTextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static PopupOneBtnCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload ends in inflateInternal with the same layout id, so they differ only in parent,
   * attachment and component.
   */
  @Deprecated
  @NonNull
  public static PopupOneBtnCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupOneBtnCommonTextBinding>inflateInternal(inflater, R.layout.popup_one_btn_common_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static PopupOneBtnCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupOneBtnCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupOneBtnCommonTextBinding>inflateInternal(inflater, R.layout.popup_one_btn_common_text, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view must be the root of
   * this same layout.
   */
  public static PopupOneBtnCommonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOneBtnCommonTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // popup_one_btn_common_text.
    return (PopupOneBtnCommonTextBinding)bind(component, view, R.layout.popup_one_btn_common_text);
  }
}
