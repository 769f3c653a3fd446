package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

/**
 * Holds the named views of item_custom_service; every field is final and is set once in the
 * constructor.
 */
public abstract class ItemCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final BearTextView tvBtn;

  @NonNull
  public final BearTextView tvContent;

  @NonNull
  public final BearTextView tvTitle;


  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   * @param parent
   *   Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
   *   or else simply an object that provides a set of LayoutParams values for root of the
   *   returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot
   *   Whether the inflated hierarchy should be attached to the parent parameter. If false,
   *   parent is only used to create the correct subclass of LayoutParams for the root view
   *   in the XML.
   */
  @NonNull
  public static ItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default component, so a caller that passes none gets whatever DataBindingUtil holds
    // globally.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   */
  @NonNull
  public static ItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   * @param parent
   *   Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
   *   or else simply an object that provides a set of LayoutParams values for root of the
   *   returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot
   *   Whether the inflated hierarchy should be attached to the parent parameter. If false,
   *   parent is only used to create the correct subclass of LayoutParams for the root view
   *   in the XML.
   * @param component
   *   The data binding component (or null to not use data binding).
   */
  @NonNull
  @Deprecated
  public static ItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this type to item_custom_service; inflateInternal returns
    // the binding made for that id, cast to this class.
    return ViewDataBinding.<ItemCustomServiceBinding>inflateInternal(inflater, R.layout.item_custom_service, parent, attachToRoot, component);
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   * @param component
   *   The data binding component (or null to not use data binding).
   */
  @NonNull
  @Deprecated
  public static ItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomServiceBinding>inflateInternal(inflater, R.layout.item_custom_service, null, false, component);
  }

  public static ItemCustomServiceBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_custom_service hierarchy, as the cast in the
    // overload below assumes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to this binding.
   *
   * @param component
   *   The data binding component (or null to not use data binding).
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCustomServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomServiceBinding)bind(component, view, R.layout.item_custom_service);
  }

  /**
   * Views are passed by position as clLayout, tvBtn, tvContent, tvTitle; the last three share a
   * type, so a reordered call still compiles but swaps which view each field holds.
   */
  public ItemCustomServiceBinding(@Nullable Object component, @NonNull View root, int localFieldCount, ConstraintLayout clLayout,
      BearTextView tvBtn, BearTextView tvContent, BearTextView tvTitle) {
    // super must run before the fields are set; localFieldCount is the number of observable fields
    // this binding tracks.
    super(component, root, localFieldCount);
    this.clLayout = clLayout;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
