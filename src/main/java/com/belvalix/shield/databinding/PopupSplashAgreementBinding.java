/*
 * Gives typed access to the views of the popup_splash_agreement layout through the Android data
 * binding library. Every inflate and bind overload ends in a ViewDataBinding helper, which
 * produces the concrete binding for this layout and returns it as this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() instead. The public final fields
 * are set once in the constructor, so callers read the views straight from them after inflation.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class PopupSplashAgreementBinding extends ViewDataBinding {
  @NonNull
  public final BearTextView bearTextView;

  @NonNull
  public final Button butAgree;

  @NonNull
  public final Button butNotAgree;

  @NonNull
  public final ScrollView clBgLayout;

  @NonNull
  public final BearTextView tvContent;

  /**
   * Receives views that the subclass has already located by id; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public PopupSplashAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BearTextView bearTextView, Button butAgree, Button butNotAgree, ScrollView clBgLayout,
      BearTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bearTextView = bearTextView;
    this.butAgree = butAgree;
    this.butNotAgree = butNotAgree;
    this.clBgLayout = clBgLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopupSplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all inflation of this layout shares one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<PopupSplashAgreementBinding>inflateInternal(inflater, R.layout.popup_splash_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSplashAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<PopupSplashAgreementBinding>inflateInternal(inflater, R.layout.popup_splash_agreement, null, false, component);
  }

  public static PopupSplashAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSplashAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one, then casts the
    // result to this type.
    return (PopupSplashAgreementBinding)bind(component, view, R.layout.popup_splash_agreement);
  }
}
