/*
 * Maps Android layout resource ids and view tags to this app's data binding classes, so a binding
 * can be built for an inflated layout. A resource id is first turned into a small internal number
 * (1 to 41) through a sparse lookup. That number picks a switch case, which checks the root view's
 * tag against the expected "layout/<name>_0" string and then builds the matching binding or
 * throws. A second table maps tag strings back to resource ids for getLayoutId, and a one-entry
 * table turns binding variable id 0 into "_all". All tables are filled once in static blocks at
 * class load and are only read afterwards.
 */
package com.belvalix.shield;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.databinding.ActivityAccountBindingImpl;
import com.belvalix.shield.databinding.ActivityBindAccountBindingImpl;
import com.belvalix.shield.databinding.ActivityBindUsdtBindingImpl;
import com.belvalix.shield.databinding.ActivityChangeNodeBindingImpl;
import com.belvalix.shield.databinding.ActivityChangePasswordBindingImpl;
import com.belvalix.shield.databinding.ActivityCustomServiceBindingImpl;
import com.belvalix.shield.databinding.ActivityFeedbackBindingImpl;
import com.belvalix.shield.databinding.ActivityIntegralBindingImpl;
import com.belvalix.shield.databinding.ActivityIntegralDetailBindingImpl;
import com.belvalix.shield.databinding.ActivityLoginBindingImpl;
import com.belvalix.shield.databinding.ActivityMainBindingImpl;
import com.belvalix.shield.databinding.ActivityMsgNoticeBindingImpl;
import com.belvalix.shield.databinding.ActivityNavigationBindingImpl;
import com.belvalix.shield.databinding.ActivityPublicFeedbackBindingImpl;
import com.belvalix.shield.databinding.ActivityRechargeBindingImpl;
import com.belvalix.shield.databinding.ActivitySignBindingImpl;
import com.belvalix.shield.databinding.ActivityWebBindingImpl;
import com.belvalix.shield.databinding.FragmentExchangeMoneyBindingImpl;
import com.belvalix.shield.databinding.FragmentExchangeTimeBindingImpl;
import com.belvalix.shield.databinding.ItemAccountBindingImpl;
import com.belvalix.shield.databinding.ItemCustomServiceBindingImpl;
import com.belvalix.shield.databinding.ItemExchangeMoneyBindingImpl;
import com.belvalix.shield.databinding.ItemExchangeTimeBindingImpl;
import com.belvalix.shield.databinding.ItemFeedbackListBindingImpl;
import com.belvalix.shield.databinding.ItemIntegralBindingImpl;
import com.belvalix.shield.databinding.ItemMembership1BindingImpl;
import com.belvalix.shield.databinding.ItemMembershipBindingImpl;
import com.belvalix.shield.databinding.ItemMsgNoticeBindingImpl;
import com.belvalix.shield.databinding.ItemNavigationBindingImpl;
import com.belvalix.shield.databinding.ItemNodeBindingImpl;
import com.belvalix.shield.databinding.ItemPayMethodBindingImpl;
import com.belvalix.shield.databinding.LayoutTabsBindingImpl;
import com.belvalix.shield.databinding.PopupAgreementBottomBindingImpl;
import com.belvalix.shield.databinding.PopupCommonTextBindingImpl;
import com.belvalix.shield.databinding.PopupOneBtnCommonTextBindingImpl;
import com.belvalix.shield.databinding.PopupRechargeRetainBindingImpl;
import com.belvalix.shield.databinding.PopupSiginBindingImpl;
import com.belvalix.shield.databinding.PopupSigninPropsBindingImpl;
import com.belvalix.shield.databinding.PopupSplashAgreementBindingImpl;
import com.belvalix.shield.databinding.PopupSystemNoticeBindingImpl;
import com.belvalix.shield.databinding.WindowsMainMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or renaming a layout means keeping five places in step: the import, a LAYOUT_ constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup
 * entry. A layout missing from the first lookup makes getDataBinder return null for it. A tag
 * string that differs between the switch and InnerLayoutIdLookup makes getLayoutId and
 * getDataBinder disagree about the same view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 41 with no gaps and serve only as switch labels and lookup
   * values. They start at 1 because SparseIntArray.get returns 0 for an absent key, which leaves 0
   * free to mean "not a layout of this mapper".
   */
  public static final int LAYOUT_ACTIVITYACCOUNT = 1;

  public static final int LAYOUT_ACTIVITYBINDACCOUNT = 2;

  public static final int LAYOUT_ACTIVITYBINDUSDT = 3;

  public static final int LAYOUT_ACTIVITYCHANGENODE = 4;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  public static final int LAYOUT_ACTIVITYCUSTOMSERVICE = 6;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  public static final int LAYOUT_ACTIVITYINTEGRAL = 8;

  public static final int LAYOUT_ACTIVITYINTEGRALDETAIL = 9;

  public static final int LAYOUT_ACTIVITYLOGIN = 10;

  public static final int LAYOUT_ACTIVITYMAIN = 11;

  public static final int LAYOUT_ACTIVITYMSGNOTICE = 12;

  public static final int LAYOUT_ACTIVITYNAVIGATION = 13;

  public static final int LAYOUT_ACTIVITYPUBLICFEEDBACK = 14;

  public static final int LAYOUT_ACTIVITYRECHARGE = 15;

  public static final int LAYOUT_ACTIVITYSIGN = 16;

  public static final int LAYOUT_ACTIVITYWEB = 17;

  public static final int LAYOUT_FRAGMENTEXCHANGEMONEY = 18;

  public static final int LAYOUT_FRAGMENTEXCHANGETIME = 19;

  public static final int LAYOUT_ITEMACCOUNT = 20;

  public static final int LAYOUT_ITEMCUSTOMSERVICE = 21;

  public static final int LAYOUT_ITEMEXCHANGEMONEY = 22;

  public static final int LAYOUT_ITEMEXCHANGETIME = 23;

  public static final int LAYOUT_ITEMFEEDBACKLIST = 24;

  public static final int LAYOUT_ITEMINTEGRAL = 25;

  public static final int LAYOUT_ITEMMEMBERSHIP = 26;

  public static final int LAYOUT_ITEMMEMBERSHIP1 = 27;

  public static final int LAYOUT_ITEMMSGNOTICE = 28;

  public static final int LAYOUT_ITEMNAVIGATION = 29;

  public static final int LAYOUT_ITEMNODE = 30;

  public static final int LAYOUT_ITEMPAYMETHOD = 31;

  public static final int LAYOUT_LAYOUTTABS = 32;

  public static final int LAYOUT_POPUPAGREEMENTBOTTOM = 33;

  public static final int LAYOUT_POPUPCOMMONTEXT = 34;

  public static final int LAYOUT_POPUPONEBTNCOMMONTEXT = 35;

  public static final int LAYOUT_POPUPRECHARGERETAIN = 36;

  public static final int LAYOUT_POPUPSIGIN = 37;

  public static final int LAYOUT_POPUPSIGNINPROPS = 38;

  public static final int LAYOUT_POPUPSPLASHAGREEMENT = 39;

  public static final int LAYOUT_POPUPSYSTEMNOTICE = 40;

  /**
   * This is the highest internal number, and it equals the entry count used to size both lookup
   * tables below.
   */
  public static final int LAYOUT_WINDOWSMAINMENU = 41;

  /**
   * Maps a resource id to its internal number, and both getDataBinder overloads read it. The
   * initial capacity of 41 matches the 41 puts in the static block, so filling it needs no array
   * growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // This block runs once when the class loads, before either getDataBinder can read the table.
    // The keys are R.layout resource ids and the values are the 1 to 41 constants above. Each
    // resource id appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_usdt, LAYOUT_ACTIVITYBINDUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_node, LAYOUT_ACTIVITYCHANGENODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service, LAYOUT_ACTIVITYCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_detail, LAYOUT_ACTIVITYINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_notice, LAYOUT_ACTIVITYMSGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_feedback, LAYOUT_ACTIVITYPUBLICFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_money, LAYOUT_FRAGMENTEXCHANGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_time, LAYOUT_FRAGMENTEXCHANGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_service, LAYOUT_ITEMCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_money, LAYOUT_ITEMEXCHANGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_time, LAYOUT_ITEMEXCHANGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership, LAYOUT_ITEMMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_1, LAYOUT_ITEMMEMBERSHIP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_notice, LAYOUT_ITEMMSGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node, LAYOUT_ITEMNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tabs, LAYOUT_LAYOUTTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_agreement_bottom, LAYOUT_POPUPAGREEMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_common_text, LAYOUT_POPUPCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_one_btn_common_text, LAYOUT_POPUPONEBTNCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recharge_retain, LAYOUT_POPUPRECHARGERETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sigin, LAYOUT_POPUPSIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_signin_props, LAYOUT_POPUPSIGNINPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_splash_agreement, LAYOUT_POPUPSPLASHAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_system_notice, LAYOUT_POPUPSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.windows_main_menu, LAYOUT_WINDOWSMAINMENU);
  }

  /**
   * The result comes in two steps: the resource id becomes an internal number, and then the root
   * view's tag must match the one string allowed for that layout. For example,
   * R.layout.activity_login maps to 10, the tag must equal "layout/activity_login_0", and the
   * method returns a new ActivityLoginBindingImpl. An id absent from the lookup maps to 0, skips
   * every check, and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number marks a known layout. An absent id gives 0 here, so unknown views are
    // never asked for a tag.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. It is checked for null before the
      // switch, so a view with no tag at all gets its own RuntimeException rather than an
      // invalid-tag message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on the string literal, so the comparison itself cannot throw. Any
      // tag that differs, including one that is not a String, ends in an IllegalArgumentException
      // that shows the received tag. No case falls through to the next, because each one returns
      // or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDUSDT: {
          if ("layout/activity_bind_usdt_0".equals(tag)) {
            return new ActivityBindUsdtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_usdt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENODE: {
          if ("layout/activity_change_node_0".equals(tag)) {
            return new ActivityChangeNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSERVICE: {
          if ("layout/activity_custom_service_0".equals(tag)) {
            return new ActivityCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRAL: {
          if ("layout/activity_integral_0".equals(tag)) {
            return new ActivityIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALDETAIL: {
          if ("layout/activity_integral_detail_0".equals(tag)) {
            return new ActivityIntegralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGNOTICE: {
          if ("layout/activity_msg_notice_0".equals(tag)) {
            return new ActivityMsgNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICFEEDBACK: {
          if ("layout/activity_public_feedback_0".equals(tag)) {
            return new ActivityPublicFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag rule as activity layouts. The check depends only on
        // the layout name, not on what kind of screen uses it.
        case  LAYOUT_FRAGMENTEXCHANGEMONEY: {
          if ("layout/fragment_exchange_money_0".equals(tag)) {
            return new FragmentExchangeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGETIME: {
          if ("layout/fragment_exchange_time_0".equals(tag)) {
            return new FragmentExchangeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSERVICE: {
          if ("layout/item_custom_service_0".equals(tag)) {
            return new ItemCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGEMONEY: {
          if ("layout/item_exchange_money_0".equals(tag)) {
            return new ItemExchangeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGETIME: {
          if ("layout/item_exchange_time_0".equals(tag)) {
            return new ItemExchangeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKLIST: {
          if ("layout/item_feedback_list_0".equals(tag)) {
            return new ItemFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRAL: {
          if ("layout/item_integral_0".equals(tag)) {
            return new ItemIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERSHIP: {
          if ("layout/item_membership_0".equals(tag)) {
            return new ItemMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_membership is invalid. Received: " + tag);
        }
        // The layout name already ends in "_1", and the usual "_0" is added after it. This tag
        // therefore differs from item_membership's "layout/item_membership_0" only by that "_1",
        // so mixing up the two constants would send a view to the wrong binding class.
        case  LAYOUT_ITEMMEMBERSHIP1: {
          if ("layout/item_membership_1_0".equals(tag)) {
            return new ItemMembership1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_membership_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGNOTICE: {
          if ("layout/item_msg_notice_0".equals(tag)) {
            return new ItemMsgNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODE: {
          if ("layout/item_node_0".equals(tag)) {
            return new ItemNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHOD: {
          if ("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABS: {
          if ("layout/layout_tabs_0".equals(tag)) {
            return new LayoutTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPAGREEMENTBOTTOM: {
          if ("layout/popup_agreement_bottom_0".equals(tag)) {
            return new PopupAgreementBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_agreement_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMONTEXT: {
          if ("layout/popup_common_text_0".equals(tag)) {
            return new PopupCommonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_common_text is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPONEBTNCOMMONTEXT: {
          if ("layout/popup_one_btn_common_text_0".equals(tag)) {
            return new PopupOneBtnCommonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_one_btn_common_text is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRECHARGERETAIN: {
          if ("layout/popup_recharge_retain_0".equals(tag)) {
            return new PopupRechargeRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_recharge_retain is invalid. Received: " + tag);
        }
        // The tag, the constant and the resource name all use the spelling "sigin" as it stands.
        // Changing one of them without the others makes this case throw, or makes the lookup miss.
        case  LAYOUT_POPUPSIGIN: {
          if ("layout/popup_sigin_0".equals(tag)) {
            return new PopupSiginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sigin is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIGNINPROPS: {
          if ("layout/popup_signin_props_0".equals(tag)) {
            return new PopupSigninPropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_signin_props is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSPLASHAGREEMENT: {
          if ("layout/popup_splash_agreement_0".equals(tag)) {
            return new PopupSplashAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_splash_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSYSTEMNOTICE: {
          if ("layout/popup_system_notice_0".equals(tag)) {
            return new PopupSystemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_system_notice is invalid. Received: " + tag);
        }
        // The switch has no default branch. Every number the lookup can hold has a case, and a
        // number added to the lookup without a case would drop out of the switch to the return
        // null below.
        case  LAYOUT_WINDOWSMAINMENU: {
          if ("layout/windows_main_menu_0".equals(tag)) {
            return new WindowsMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for windows_main_menu is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * This overload takes several root views for one layout and returns null for every input. A null
   * or empty array returns at once, before any lookup. For a known layout, the only other effect
   * is the null-tag exception below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any other entries in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This works as the reverse of the tag check. "layout/activity_login_0" returns
   * R.layout.activity_login, while a null tag or a string not in the table returns 0. The null
   * check runs before the map lookup, so a null tag never reaches HashMap.get.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The conditional turns that into 0 before unboxing, which
    // would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The result comes straight from InnerBrLookup, so only id 0 gives a name ("_all").
   * SparseArray.get returns null for any other id, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of two other mappers, and the capacity of 2
   * matches the two adds. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table holds a single entry, so its initial capacity is 1. It is filled at class load and
   * read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the inverse of the tag check in getDataBinder: tag string to resource id. Each key
   * must match the literal in the corresponding switch case exactly. A HashMap built with capacity
   * 41 rounds up to 64 buckets, and with the default load factor of 0.75 it resizes only after 48
   * entries, so the 41 puts here never trigger a rehash.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Resource ids are written fully qualified here, but they refer to the same R class used in
      // INTERNAL_LAYOUT_ID_LOOKUP. The pairs must stay consistent with that table so that a tag
      // and its resource id lead to the same layout.
      sKeys.put("layout/activity_account_0", com.belvalix.shield.R.layout.activity_account);
      sKeys.put("layout/activity_bind_account_0", com.belvalix.shield.R.layout.activity_bind_account);
      sKeys.put("layout/activity_bind_usdt_0", com.belvalix.shield.R.layout.activity_bind_usdt);
      sKeys.put("layout/activity_change_node_0", com.belvalix.shield.R.layout.activity_change_node);
      sKeys.put("layout/activity_change_password_0", com.belvalix.shield.R.layout.activity_change_password);
      sKeys.put("layout/activity_custom_service_0", com.belvalix.shield.R.layout.activity_custom_service);
      sKeys.put("layout/activity_feedback_0", com.belvalix.shield.R.layout.activity_feedback);
      sKeys.put("layout/activity_integral_0", com.belvalix.shield.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_detail_0", com.belvalix.shield.R.layout.activity_integral_detail);
      sKeys.put("layout/activity_login_0", com.belvalix.shield.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.belvalix.shield.R.layout.activity_main);
      sKeys.put("layout/activity_msg_notice_0", com.belvalix.shield.R.layout.activity_msg_notice);
      sKeys.put("layout/activity_navigation_0", com.belvalix.shield.R.layout.activity_navigation);
      sKeys.put("layout/activity_public_feedback_0", com.belvalix.shield.R.layout.activity_public_feedback);
      sKeys.put("layout/activity_recharge_0", com.belvalix.shield.R.layout.activity_recharge);
      sKeys.put("layout/activity_sign_0", com.belvalix.shield.R.layout.activity_sign);
      sKeys.put("layout/activity_web_0", com.belvalix.shield.R.layout.activity_web);
      sKeys.put("layout/fragment_exchange_money_0", com.belvalix.shield.R.layout.fragment_exchange_money);
      sKeys.put("layout/fragment_exchange_time_0", com.belvalix.shield.R.layout.fragment_exchange_time);
      sKeys.put("layout/item_account_0", com.belvalix.shield.R.layout.item_account);
      sKeys.put("layout/item_custom_service_0", com.belvalix.shield.R.layout.item_custom_service);
      sKeys.put("layout/item_exchange_money_0", com.belvalix.shield.R.layout.item_exchange_money);
      sKeys.put("layout/item_exchange_time_0", com.belvalix.shield.R.layout.item_exchange_time);
      sKeys.put("layout/item_feedback_list_0", com.belvalix.shield.R.layout.item_feedback_list);
      sKeys.put("layout/item_integral_0", com.belvalix.shield.R.layout.item_integral);
      sKeys.put("layout/item_membership_0", com.belvalix.shield.R.layout.item_membership);
      // The key carries the extra "_1" from the layout name, mirroring the item_membership_1 case
      // in getDataBinder.
      sKeys.put("layout/item_membership_1_0", com.belvalix.shield.R.layout.item_membership_1);
      sKeys.put("layout/item_msg_notice_0", com.belvalix.shield.R.layout.item_msg_notice);
      sKeys.put("layout/item_navigation_0", com.belvalix.shield.R.layout.item_navigation);
      sKeys.put("layout/item_node_0", com.belvalix.shield.R.layout.item_node);
      sKeys.put("layout/item_pay_method_0", com.belvalix.shield.R.layout.item_pay_method);
      sKeys.put("layout/layout_tabs_0", com.belvalix.shield.R.layout.layout_tabs);
      sKeys.put("layout/popup_agreement_bottom_0", com.belvalix.shield.R.layout.popup_agreement_bottom);
      sKeys.put("layout/popup_common_text_0", com.belvalix.shield.R.layout.popup_common_text);
      sKeys.put("layout/popup_one_btn_common_text_0", com.belvalix.shield.R.layout.popup_one_btn_common_text);
      sKeys.put("layout/popup_recharge_retain_0", com.belvalix.shield.R.layout.popup_recharge_retain);
      sKeys.put("layout/popup_sigin_0", com.belvalix.shield.R.layout.popup_sigin);
      sKeys.put("layout/popup_signin_props_0", com.belvalix.shield.R.layout.popup_signin_props);
      sKeys.put("layout/popup_splash_agreement_0", com.belvalix.shield.R.layout.popup_splash_agreement);
      sKeys.put("layout/popup_system_notice_0", com.belvalix.shield.R.layout.popup_system_notice);
      // This is the last of 41 entries, one for each LAYOUT_ constant. A layout added elsewhere
      // without an entry here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/windows_main_menu_0", com.belvalix.shield.R.layout.windows_main_menu);
    }
  }
}
