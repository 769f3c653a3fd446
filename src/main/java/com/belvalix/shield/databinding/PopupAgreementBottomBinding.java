/*
 * Declares the abstract data-binding type for the popup_agreement_bottom layout, with final
 * references to two buttons, the root ConstraintLayout and a text view. Its inflate and bind
 * overloads delegate to ViewDataBinding with R.layout.popup_agreement_bottom, and the library
 * returns the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class PopupAgreementBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button butAgree;

  @NonNull
  public final Button butNotAgree;

  /**
   * Holds the root view of the layout, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final BearTextView tvPrivacy;

  /**
   * The subclass passes 0 for _localFieldCount and casts its views into this parameter order.
   */
  public PopupAgreementBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butAgree, Button butNotAgree, ConstraintLayout clPopupBindingLayout,
      BearTextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butAgree = butAgree;
    this.butNotAgree = butNotAgree;
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static PopupAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library inflater, which decides whether to attach.
    return ViewDataBinding.<PopupAgreementBottomBinding>inflateInternal(inflater, R.layout.popup_agreement_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAgreementBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<PopupAgreementBottomBinding>inflateInternal(inflater, R.layout.popup_agreement_bottom, null, false, component);
  }

  public static PopupAgreementBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAgreementBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_agreement_bottom. The cast relies on the
    // library returning this binding type for that layout id.
    return (PopupAgreementBottomBinding)bind(component, view, R.layout.popup_agreement_bottom);
  }
}
