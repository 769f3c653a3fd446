/*
 * Exposes the views of the popup_system_notice layout as typed fields, using the data binding
 * library. Both inflate paths reach ViewDataBinding.inflateInternal with this layout's id, and
 * bind wraps a view tree that already exists. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and passes them
 * to the constructor, which stores them in final fields that callers use directly.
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

public abstract class PopupSystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final BearTextView tvContent;

  @NonNull
  public final BearTextView tvTitle;

  /**
   * The views arrive already cast by the subclass. Note that the argument order here is not the
   * order of the layout's binding slots.
   */
  public PopupSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupBindingLayout, ImageView imageView12, ImageView ivBtn,
      BearTextView tvContent, BearTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.imageView12 = imageView12;
    this.ivBtn = ivBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupSystemNoticeBinding>inflateInternal(inflater, R.layout.popup_system_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<PopupSystemNoticeBinding>inflateInternal(inflater, R.layout.popup_system_notice, null, false, component);
  }

  public static PopupSystemNoticeBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSystemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, which is cast to this layout's type.
    return (PopupSystemNoticeBinding)bind(component, view, R.layout.popup_system_notice);
  }
}
