/*
 * Resolves a layout resource id and its inflated root view to the binding class for one of the
 * app's six data-binding layouts, and maps tags and variable ids back to names. getDataBinder
 * converts the R.layout id into a local code from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root's tag equals that layout's "layout/<name>_0" string before building
 * the matching *BindingImpl. getLayoutId and convertBrIdToString read two nested tables that are
 * filled when each nested class is first used. The tag strings in getDataBinder and in
 * InnerLayoutIdLookup must match for a layout to resolve both ways.
 */
package com.solbevo.idpaytek;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solbevo.idpaytek.databinding.ActivityApplySrBindingImpl;
import com.solbevo.idpaytek.databinding.ActivityAttendanceListBindingImpl;
import com.solbevo.idpaytek.databinding.ActivityCompCodeEnterBindingImpl;
import com.solbevo.idpaytek.databinding.ActivityLoginBindingImpl;
import com.solbevo.idpaytek.databinding.ActivitySrOdDetailsBindingImpl;
import com.solbevo.idpaytek.databinding.ActivityTransactionListBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Maps the app's six data-binding layouts to their binding classes, by layout id and by the tag
 * that each layout's root carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPLYSR = 1;

  private static final int LAYOUT_ACTIVITYATTENDANCELIST = 2;

  private static final int LAYOUT_ACTIVITYCOMPCODEENTER = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYSRODDETAILS = 5;

  private static final int LAYOUT_ACTIVITYTRANSACTIONLIST = 6;

  /**
   * Sized for the six layouts; keys are R.layout ids and values are the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevo.idpaytek.R.layout.activity_apply_sr, LAYOUT_ACTIVITYAPPLYSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevo.idpaytek.R.layout.activity_attendance_list, LAYOUT_ACTIVITYATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevo.idpaytek.R.layout.activity_comp_code_enter, LAYOUT_ACTIVITYCOMPCODEENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevo.idpaytek.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevo.idpaytek.R.layout.activity_sr_od_details, LAYOUT_ACTIVITYSRODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevo.idpaytek.R.layout.activity_transaction_list, LAYOUT_ACTIVITYTRANSACTIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 4, and any layout id not in the table gives 0, so
    // the method skips to the null return and no binding is built.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root's tag is read: a layout that is known but whose root has no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYSR: {
          // The literal is the receiver of equals, so a tag that is not a String, or one with the
          // wrong name, fails the match and falls through to the exception, which quotes the tag
          // received.
          if ("layout/activity_apply_sr_0".equals(tag)) {
            return new ActivityApplySrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_sr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCELIST: {
          if ("layout/activity_attendance_list_0".equals(tag)) {
            return new ActivityAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPCODEENTER: {
          if ("layout/activity_comp_code_enter_0".equals(tag)) {
            return new ActivityCompCodeEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comp_code_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSRODDETAILS: {
          if ("layout/activity_sr_od_details_0".equals(tag)) {
            return new ActivitySrOdDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sr_od_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONLIST: {
          if ("layout/activity_transaction_list_0".equals(tag)) {
            return new ActivityTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_list is invalid. Received: " + tag);
        }
      }
    }
    // Null for layouts outside the table, which tells the caller this mapper has no binding for
    // them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view lacks a tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the six layouts has a case here, so after the tag check this overload returns null
      // for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here loads it and fills its map. For example,
    // "layout/activity_login_0" gives R.layout.activity_login, and "layout/activity_login" without
    // the _0 suffix is not a key, so the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 3 gives "loginVM" and
    // 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Seven entries for ids 0 to 6. Each name is paired with the same number as the matching BR
     * constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "applySRVM");
      sKeys.put(2, "comCodeEnterVM");
      sKeys.put(3, "loginVM");
      sKeys.put(4, "monthAttendanceVM");
      sKeys.put(5, "srOdDetailVM");
      sKeys.put(6, "srOdVM");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against. A new layout needs an
     * entry here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch, or it resolves in only one
     * direction.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_apply_sr_0", com.solbevo.idpaytek.R.layout.activity_apply_sr);
      sKeys.put("layout/activity_attendance_list_0", com.solbevo.idpaytek.R.layout.activity_attendance_list);
      sKeys.put("layout/activity_comp_code_enter_0", com.solbevo.idpaytek.R.layout.activity_comp_code_enter);
      sKeys.put("layout/activity_login_0", com.solbevo.idpaytek.R.layout.activity_login);
      sKeys.put("layout/activity_sr_od_details_0", com.solbevo.idpaytek.R.layout.activity_sr_od_details);
      sKeys.put("layout/activity_transaction_list_0", com.solbevo.idpaytek.R.layout.activity_transaction_list);
    }
  }
}
