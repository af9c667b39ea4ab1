/*
 * Turns a view inflated from one of this module's layouts into its binding object and answers the
 * reverse lookups the data binding framework asks of a mapper. The static LAYOUT_IDS table turns
 * an R.layout ID into a local index from 1 to 25. The single-view getDataBinder switches on that
 * index, checks that the root view's tag matches, and builds the binding. getLayoutId walks the
 * same table backwards through LAYOUT_NAMES, and convertBrIdToString reads BR_NAMES. Both lookups
 * depend on LAYOUT_NAMES holding each layout at its local index minus one.
 */
package net.ixrevex.nili.hamta;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivationBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ContentToolbarBinding;
import app.ui.binding.ForgetPasswordBinding;
import app.ui.binding.FormItemBinding;
import app.ui.binding.ImeiAltBinding;
import app.ui.binding.ImeiBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.ListScreenBinding3;
import app.ui.binding.LoginBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.NationalCodeBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.OtpBinding;
import app.ui.binding.OtpVerifyBinding;
import app.ui.binding.PinKeypadBinding;
import app.ui.binding.RegisterFormBinding;
import app.ui.binding.RichEditorBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.SecuritySettingsBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.SignUpBinding;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.ToolbarRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static tables, so instances keep no state of their own and every call works from the
 * same three lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource IDs and values are local indexes 1 to 25; SparseIntArray.get
   * returns 0 for a missing key, which is why 0 serves as "not a layout of this mapper" everywhere
   * below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(25);

  static {
    // Each index put here must equal its name's position in LAYOUT_NAMES plus one, and must have a
    // matching case in getDataBinder; for example, activity_activation gets 1 and sits at
    // LAYOUT_NAMES[0]. Adding a layout means touching all three places.
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_activation, 1);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_add_device, 2);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_help_incident, 3);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_imei_status, 4);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_inquiry_authenticity, 5);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_internal_password, 6);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_message, 7);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_my_device, 8);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.activity_possession_transition, 9);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.change_password_fragment, 10);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.custom_navigation_button, 11);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.custom_view_recycler, 12);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.dashboard_fragment, 13);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.dialog_contact, 14);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.forget_password_fragment, 15);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.fragment_panel_password, 16);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.login_fragment, 17);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.otp_fragment, 18);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.password_fragment, 19);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.reg_get_info_frg_fragment, 20);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.reg_get_phone_frg_fragment, 21);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.reg_otp_frg, 22);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.reg_set_password_frg, 23);
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.reg_show_info_frg, 24);
    // The last index, 25, is also the length of LAYOUT_NAMES, so getLayoutId's valueAt(i) - 1
    // stays within 0 to 24.
    LAYOUT_IDS.put(net.ixrevex.nili.hamta.R.layout.title_edit_error, 25);
  }

  /** Layout names by local index - 1, as they appear in the root tags "layout/<name>_0". */
  private static final String[] LAYOUT_NAMES = {"activity_activation", "activity_add_device",
      "activity_help_incident", "activity_imei_status", "activity_inquiry_authenticity",
      "activity_internal_password", "activity_message", "activity_my_device",
      "activity_possession_transition", "change_password_fragment", "custom_navigation_button",
      "custom_view_recycler", "dashboard_fragment", "dialog_contact", "forget_password_fragment",
      "fragment_panel_password", "login_fragment", "otp_fragment", "password_fragment",
      "reg_get_info_frg_fragment", "reg_get_phone_frg_fragment", "reg_otp_frg",
      "reg_set_password_frg", "reg_show_info_frg", "title_edit_error"};

  /** BR names by id. */
  private static final String[] BR_NAMES = {"_all", "panelViewModel", "viewModel", "vm"};

  /**
   * Builds a new one-element list on each call, holding a fresh mapper from the androidx
   * base-adapters library, so that mapper is offered to the framework alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the layout ID up in LAYOUT_IDS and dispatches on the local index. For example,
   * R.layout.otp_fragment maps to 18, and a root view tagged "layout/otp_fragment_0" then yields
   * an OtpVerifyBinding. An ID missing from the table reads as 0 and skips straight to the null
   * result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts never need a tag here.
      final Object tag = view.getTag();
      // A missing tag fails before any comparison, with a RuntimeException rather than the
      // IllegalArgumentException the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The static block puts only the values 1 to 25, each with a case below. Every case either
      // returns or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw, which prints the tag's toString.
          if("layout/activity_activation_0".equals(tag)) {
            return new ActivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_add_device_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_help_incident_0".equals(tag)) {
            return new RichEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_incident is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_imei_status_0".equals(tag)) {
            return new ImeiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imei_status is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_inquiry_authenticity_0".equals(tag)) {
            return new ImeiAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_authenticity is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_internal_password_0".equals(tag)) {
            return new SecuritySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_password is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_message_0".equals(tag)) {
            return new ListScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_my_device_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_device is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_possession_transition_0".equals(tag)) {
            return new ContentToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_possession_transition is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/custom_navigation_button_0".equals(tag)) {
            return new MainNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_navigation_button is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/custom_view_recycler_0".equals(tag)) {
            return new SwipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_recycler is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/dashboard_fragment_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/dialog_contact_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/forget_password_fragment_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_password_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_panel_password_0".equals(tag)) {
            return new PinKeypadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panel_password is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/login_fragment_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/otp_fragment_0".equals(tag)) {
            return new OtpVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/password_fragment_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for password_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/reg_get_info_frg_fragment_0".equals(tag)) {
            return new NationalCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reg_get_info_frg_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/reg_get_phone_frg_fragment_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reg_get_phone_frg_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/reg_otp_frg_0".equals(tag)) {
            return new OtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reg_otp_frg is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/reg_set_password_frg_0".equals(tag)) {
            return new ForgetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reg_set_password_frg is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/reg_show_info_frg_0".equals(tag)) {
            return new ListScreenBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for reg_show_info_frg is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/title_edit_error_0".equals(tag)) {
            return new FormItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_edit_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in LAYOUT_IDS; a known ID always ends in a return or
    // a throw inside the switch.
    return null;
  }

  /** The layout resource ID whose root tag is the given one, or 0 for a tag of no layout here. */
  @Override
  public int getLayoutId(String tag) {
    // Tests each table entry in turn by rebuilding its root tag from LAYOUT_NAMES. For example,
    // the entry whose value is 22 gives LAYOUT_NAMES[21] = "reg_otp_frg" and the tag
    // "layout/reg_otp_frg_0", and a match returns that entry's key. A null tag makes the loop
    // condition false at once. Entries are visited in SparseIntArray key order, not local-index
    // order, and a string is built per entry, so the cost grows with the table.
    for(int i = 0; tag != null && i < LAYOUT_IDS.size(); i++) {
      if(tag.equals("layout/" + LAYOUT_NAMES[LAYOUT_IDS.valueAt(i) - 1] + "_0")) {
        return LAYOUT_IDS.keyAt(i);
      }
    }
    // A tag that matches no entry, or a null tag, ends here with 0, the same value LAYOUT_IDS.get
    // uses for "absent".
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check keeps negative or too-large IDs from throwing and returns null for them
    // instead. For example, 2 gives "viewModel", 0 gives "_all", and 4 gives null because BR_NAMES
    // has four entries.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Handles a layout whose binding spans several root views. A null or empty array returns null
   * before any lookup, so views[0] below is never out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view version: 0 means the layout is unknown here, and no
    // tag is checked.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
      // control falls through to the null result for every layout ID.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
