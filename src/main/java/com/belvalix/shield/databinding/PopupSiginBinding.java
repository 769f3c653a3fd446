/*
 * Gives typed access to the views of the popup_sigin layout: a root ConstraintLayout, an inner
 * ConstraintLayout, an ImageView, a RecyclerView and two BearTextViews. Instances are built only
 * by the static inflate and bind methods. Each forwards the popup_sigin layout id to the data
 * binding library, which creates the concrete binding and supplies the located views to the
 * constructor. No adapter or layout manager is set on rvTable here, so whoever receives the
 * binding must configure the list before it can show rows.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class PopupSiginBinding extends ViewDataBinding {
  @NonNull
  public final BearTextView bearTextView8;

  @NonNull
  public final ConstraintLayout clPopupBindingLayout;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final BearTextView tvBtn;

  /**
   * The parameters come in field-name order, so bearTextView8 precedes the root layout; the
   * subclass maps each slot to its position.
   */
  public PopupSiginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BearTextView bearTextView8, ConstraintLayout clPopupBindingLayout,
      ConstraintLayout constraintLayout5, ImageView imageView9, RecyclerView rvTable,
      BearTextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bearTextView8 = bearTextView8;
    this.clPopupBindingLayout = clPopupBindingLayout;
    this.constraintLayout5 = constraintLayout5;
    this.imageView9 = imageView9;
    this.rvTable = rvTable;
    this.tvBtn = tvBtn;
  }

  /**
   * Uses the default component; with attachToRoot false the result is not added to root, which
   * only provides layout parameters.
   */
  @NonNull
  public static PopupSiginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal directly with popup_sigin; the caller chooses parent, attachment and
   * component.
   */
  @Deprecated
  @NonNull
  public static PopupSiginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSiginBinding>inflateInternal(inflater, R.layout.popup_sigin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view unattached and without container layout
   * parameters.
   */
  @NonNull
  public static PopupSiginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PopupSiginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSiginBinding>inflateInternal(inflater, R.layout.popup_sigin, null, false, component);
  }

  /**
   * Builds a binding over a view that is already the root of popup_sigin.
   */
  public static PopupSiginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the library to return the binding type it has registered for the popup_sigin
   * id.
   */
  @Deprecated
  public static PopupSiginBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSiginBinding)bind(component, view, R.layout.popup_sigin);
  }
}
