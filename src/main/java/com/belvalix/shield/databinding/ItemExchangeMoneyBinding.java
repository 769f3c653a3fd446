package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

/**
 * Exposes only the three text views of item_exchange_money; the root view is not a field of this
 * type.
 */
public abstract class ItemExchangeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final BearTextView tvContent;

  @NonNull
  public final BearTextView tvTime;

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
  public static ItemExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this type to item_exchange_money; inflateInternal returns the
    // binding made for that id, cast to this class.
    return ViewDataBinding.<ItemExchangeMoneyBinding>inflateInternal(inflater, R.layout.item_exchange_money, parent, attachToRoot, component);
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
  public static ItemExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeMoneyBinding>inflateInternal(inflater, R.layout.item_exchange_money, null, false, component);
  }

  public static ItemExchangeMoneyBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_exchange_money hierarchy, as the cast in the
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
  public static ItemExchangeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExchangeMoneyBinding)bind(component, view, R.layout.item_exchange_money);
  }

  /**
   * Order is tvContent, tvTime, tvTitle; all three share a type, so a swapped argument compiles
   * and puts text in the wrong view.
   */
  public ItemExchangeMoneyBinding(@Nullable Object component, @NonNull View root, int localFieldCount, BearTextView tvContent,
      BearTextView tvTime, BearTextView tvTitle) {
    // super must run before the fields are set; localFieldCount is the number of observable fields
    // tracked.
    super(component, root, localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
