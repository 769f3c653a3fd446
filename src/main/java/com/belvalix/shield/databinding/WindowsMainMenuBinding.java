/*
 * Declares typed references to the views of the windows_main_menu layout and the static entry
 * points that create them. The inflate overloads inflate R.layout.windows_main_menu through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument use DataBindingUtil's default component and then delegate to the
 * overload that takes one. The concrete subclass finds each view and passes it to the constructor,
 * which stores it in a final field, so each reference is fixed once the binding exists.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class WindowsMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final BearTextView bearTextView3;

  @NonNull
  public final ConstraintLayout clBgCover;

  @NonNull
  public final ConstraintLayout clMenuLayout;

  @NonNull
  public final ConstraintLayout clTopClickLayout;

  /**
   * Each include field is a LayoutMenuBinding of its own, so the views inside that menu row are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutMenuBinding includeAccount;

  @NonNull
  public final LayoutMenuBinding includeChangeNode;

  @NonNull
  public final LayoutMenuBinding includeCustomService;

  @NonNull
  public final LayoutMenuBinding includeFeedBack;

  @NonNull
  public final LayoutMenuBinding includeHome;

  @NonNull
  public final LayoutMenuBinding includeInvite;

  @NonNull
  public final LayoutMenuBinding includeMsgNotice;

  @NonNull
  public final LayoutMenuBinding includeNavigation;

  @NonNull
  public final LayoutMenuBinding includeRecharge;

  @NonNull
  public final LayoutMenuBinding includeReward;

  @NonNull
  public final LayoutMenuBinding includeSignId;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBgLayout;

  @NonNull
  public final LinearLayout llMembership;

  @NonNull
  public final BearTextView tvCopy;

  @NonNull
  public final BearTextView tvMemberTime;

  @NonNull
  public final BearTextView tvMyId;

  /**
   * Arguments arrive in the same order as the fields. _localFieldCount goes straight to
   * ViewDataBinding; the subclass passes 0, so no observable fields are tracked.
   */
  public WindowsMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BearTextView bearTextView3, ConstraintLayout clBgCover, ConstraintLayout clMenuLayout,
      ConstraintLayout clTopClickLayout, LayoutMenuBinding includeAccount,
      LayoutMenuBinding includeChangeNode, LayoutMenuBinding includeCustomService,
      LayoutMenuBinding includeFeedBack, LayoutMenuBinding includeHome,
      LayoutMenuBinding includeInvite, LayoutMenuBinding includeMsgNotice,
      LayoutMenuBinding includeNavigation, LayoutMenuBinding includeRecharge,
      LayoutMenuBinding includeReward, LayoutMenuBinding includeSignId, LinearLayout linearLayout3,
      LinearLayout llBgLayout, LinearLayout llMembership, BearTextView tvCopy,
      BearTextView tvMemberTime, BearTextView tvMyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bearTextView3 = bearTextView3;
    this.clBgCover = clBgCover;
    this.clMenuLayout = clMenuLayout;
    this.clTopClickLayout = clTopClickLayout;
    this.includeAccount = includeAccount;
    this.includeChangeNode = includeChangeNode;
    this.includeCustomService = includeCustomService;
    this.includeFeedBack = includeFeedBack;
    this.includeHome = includeHome;
    this.includeInvite = includeInvite;
    this.includeMsgNotice = includeMsgNotice;
    this.includeNavigation = includeNavigation;
    this.includeRecharge = includeRecharge;
    this.includeReward = includeReward;
    this.includeSignId = includeSignId;
    this.linearLayout3 = linearLayout3;
    this.llBgLayout = llBgLayout;
    this.llMembership = llMembership;
    this.tvCopy = tvCopy;
    this.tvMemberTime = tvMemberTime;
    this.tvMyId = tvMyId;
  }

  @NonNull
  public static WindowsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and then follows the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root can
    // still supply layout parameters.
    return ViewDataBinding.<WindowsMainMenuBinding>inflateInternal(inflater, R.layout.windows_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static WindowsMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attaching, so the returned root gets no layout parameters from
    // a parent until it is added somewhere.
    return ViewDataBinding.<WindowsMainMenuBinding>inflateInternal(inflater, R.layout.windows_main_menu, null, false, component);
  }

  public static WindowsMainMenuBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowsMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding by the layout id. The cast holds only when view is the root of a
    // windows_main_menu inflation.
    return (WindowsMainMenuBinding)bind(component, view, R.layout.windows_main_menu);
  }
}
