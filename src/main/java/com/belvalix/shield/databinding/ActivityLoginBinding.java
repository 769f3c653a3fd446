/*
 * Gives typed, final handles to the eight views of R.layout.activity_login, set once by the
 * subclass constructor. The inflate overloads all end in inflateInternal with that layout id, and
 * the bind overloads cast what bind returns for the same id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.functions.widgets.BearTextView;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_login: phone and code inputs, the code button, confirm and the agreement row.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButPrivacy;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivButPrivacy;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * Declared as the custom BearTextView, so the view behind this field must be of that type for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final BearTextView tvConfirm;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Both EditTexts share one type, so only argument position tells edtSmsCode from etPhone.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButPrivacy, EditText edtSmsCode, EditText etPhone, ImageView ivButPrivacy, LinearLayout llPrivacy, BearTextView tvConfirm, TextView tvGetSmsCode, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButPrivacy = clButPrivacy;
    this.edtSmsCode = edtSmsCode;
    this.etPhone = etPhone;
    this.ivButPrivacy = ivButPrivacy;
    this.llPrivacy = llPrivacy;
    this.tvConfirm = tvConfirm;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false drops the root's layout_ attributes, because there is no parent to
    // build parameters from.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds views that already exist, for example ones inflated elsewhere, without inflating again.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
