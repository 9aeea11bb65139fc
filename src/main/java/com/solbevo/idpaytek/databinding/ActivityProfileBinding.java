/*
 * Binds the fifteen required children of the activity_profile layout to typed final fields on a
 * CoordinatorLayout root: two buttons, ten text views, a ScrollView, a progress bar and a
 * CircleImageView. Both inflate overloads create the view tree from R.layout.activity_profile and
 * delegate to bind, which is also the entry point for an already inflated root. bind looks up the
 * ids one after another and builds the binding only when every one resolves. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id. The root must be a
 * CoordinatorLayout because bind casts it.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton changePwdProfileBtn;

  @NonNull
  public final AppCompatTextView deptTv;

  @NonNull
  public final AppCompatTextView divTv;

  @NonNull
  public final AppCompatTextView dojTv;

  @NonNull
  public final AppCompatTextView empIdTv;

  @NonNull
  public final AppCompatTextView locTv;

  @NonNull
  public final MaterialButton logoutProfileBtn;

  @NonNull
  public final AppCompatTextView mobTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final ScrollView profileLoadedView;

  @NonNull
  public final ProgressBar profileLoading;

  @NonNull
  public final AppCompatTextView roleTv;

  @NonNull
  public final AppCompatTextView shiftTv;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class
   * for this id. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userPicProfileIV;

  @NonNull
  public final AppCompatTextView weakOffTv;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton changePwdProfileBtn, @NonNull AppCompatTextView deptTv,
      @NonNull AppCompatTextView divTv, @NonNull AppCompatTextView dojTv,
      @NonNull AppCompatTextView empIdTv, @NonNull AppCompatTextView locTv,
      @NonNull MaterialButton logoutProfileBtn, @NonNull AppCompatTextView mobTv,
      @NonNull AppCompatTextView nameTv, @NonNull ScrollView profileLoadedView,
      @NonNull ProgressBar profileLoading, @NonNull AppCompatTextView roleTv,
      @NonNull AppCompatTextView shiftTv, @NonNull CircleImageView userPicProfileIV,
      @NonNull AppCompatTextView weakOffTv) {
    this.rootView = rootView;
    this.changePwdProfileBtn = changePwdProfileBtn;
    this.deptTv = deptTv;
    this.divTv = divTv;
    this.dojTv = dojTv;
    this.empIdTv = empIdTv;
    this.locTv = locTv;
    this.logoutProfileBtn = logoutProfileBtn;
    this.mobTv = mobTv;
    this.nameTv = nameTv;
    this.profileLoadedView = profileLoadedView;
    this.profileLoading = profileLoading;
    this.roleTv = roleTv;
    this.shiftTv = shiftTv;
    this.userPicProfileIV = userPicProfileIV;
    this.weakOffTv = weakOffTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root in XML are not generated, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards so that root stays the layout's own
    // root for bind. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent.
      // Reordering them changes the error message but not the success path.
      id = R.id.change_pwd_profile_btn;
      MaterialButton changePwdProfileBtn = rootView.findViewById(id);
      if (changePwdProfileBtn == null) {
        break missingId;
      }

      id = R.id.dept_tv;
      AppCompatTextView deptTv = rootView.findViewById(id);
      if (deptTv == null) {
        break missingId;
      }

      id = R.id.div_tv;
      AppCompatTextView divTv = rootView.findViewById(id);
      if (divTv == null) {
        break missingId;
      }

      id = R.id.doj_tv;
      AppCompatTextView dojTv = rootView.findViewById(id);
      if (dojTv == null) {
        break missingId;
      }

      id = R.id.emp_id_tv;
      AppCompatTextView empIdTv = rootView.findViewById(id);
      if (empIdTv == null) {
        break missingId;
      }

      id = R.id.loc_tv;
      AppCompatTextView locTv = rootView.findViewById(id);
      if (locTv == null) {
        break missingId;
      }

      id = R.id.logout_profile_btn;
      MaterialButton logoutProfileBtn = rootView.findViewById(id);
      if (logoutProfileBtn == null) {
        break missingId;
      }

      id = R.id.mob_tv;
      AppCompatTextView mobTv = rootView.findViewById(id);
      if (mobTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_loaded_View;
      // If the view found for an id has a different type than the local it is assigned to, the
      // assignment throws ClassCastException rather than the missing-view error.
      ScrollView profileLoadedView = rootView.findViewById(id);
      if (profileLoadedView == null) {
        break missingId;
      }

      id = R.id.profile_loading;
      ProgressBar profileLoading = rootView.findViewById(id);
      if (profileLoading == null) {
        break missingId;
      }

      id = R.id.role_tv;
      AppCompatTextView roleTv = rootView.findViewById(id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.shift_tv;
      AppCompatTextView shiftTv = rootView.findViewById(id);
      if (shiftTv == null) {
        break missingId;
      }

      id = R.id.user_pic_profileIV;
      CircleImageView userPicProfileIV = rootView.findViewById(id);
      if (userPicProfileIV == null) {
        break missingId;
      }

      id = R.id.weak_off_tv;
      AppCompatTextView weakOffTv = rootView.findViewById(id);
      if (weakOffTv == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups returned non-null. The arguments must follow the
      // constructor's parameter order, since ten of them share the type AppCompatTextView and a
      // swap would still compile.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, changePwdProfileBtn, deptTv,
          divTv, dojTv, empIdTv, locTv, logoutProfileBtn, mobTv, nameTv, profileLoadedView,
          profileLoading, roleTv, shiftTv, userPicProfileIV, weakOffTv);
    }
    // id still holds the failed lookup, and getResourceName gives a name such as
    // "com.solbevo.idpaytek:id/weak_off_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
