/*
 * Keeps the app's login and session state, per-module access flags, employee details, shift and
 * check-in records, base URLs and asset-screen selections in one SharedPreferences store named
 * "ID-PAYTEK". Every getter reads straight from the store with a fixed default, and every save
 * method puts one key and then calls apply, so the next read sees the new value at once. The store
 * object and the Editor live in the companion object, so every PrefUtil instance and the
 * companion's static methods share the same data. A PrefUtil must be constructed, or
 * getAppPreference called, before any getter or companion save runs, or the !! on the store
 * throws. The read-only properties only forward to the getters, under renamed JVM getter names.
 */
package com.solbevo.idpaytek.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Constructing an instance opens the store through getAppPreference in init. The store object is
 * cached in the companion, so later instances reuse the first one opened.
 */
class PrefUtil(context: Context) {

    private var isLoggedInValue: Boolean? = null
    /**
     * Assigned in init and read only by getPrefEditor, which needs it to reopen the store when no
     * editor exists yet.
     */
    private val context: Context
    private var staticContext: Context? = null
    private var clientHandlingValue: String? = null
    private var fcmKey: String? = null
    private var empNameValue: String? = null
    private var empMob: String? = null
    private var empDeptValue: String? = null
    private var empRoleValue: String? = null
    private var userNameValue: String? = null

    /**
     * Creates an editor only when the shared companion editor is null, and otherwise returns the
     * cached one, which may be one a companion save method made. If the store can't be obtained,
     * editor stays null and each caller's !! throws.
     */
    private fun getPrefEditor(): SharedPreferences.Editor? {
        if (editor == null) {
            sharedPreferences = getAppPreference(context)
            if (sharedPreferences != null)
                editor = sharedPreferences!!.edit()
        }
        return editor
    }

    /**
     * Reads the companion store directly, so it depends on init having run. It returns false when
     * VMS_MODULE was never saved, and never null even though the type allows it.
     */
    fun getVmsModule(): Boolean? {
        return sharedPreferences!!.getBoolean("VMS_MODULE", false)
    }

    /**
     * Both getPrefEditor calls return the same cached editor, so apply commits the put from the
     * line before. The same two-step pattern holds for every instance save below.
     */
    fun saveVmsAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("VMS_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    fun getWhModule(): Boolean? {
        return sharedPreferences!!.getBoolean("WH_MODULE", false)
    }

    fun saveWhAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("WH_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    /**
     * Stored separately from WH_MODULE, so module access and seeing others' records are toggled
     * independently.
     */
    fun getCanSeeOthersWh(): Boolean? {
        return sharedPreferences!!.getBoolean("WH_OTHERS_SEE", false)
    }

    fun saveWhAccessOfOthers(canSeeWH: Boolean) {
        getPrefEditor()!!.putBoolean("WH_OTHERS_SEE", canSeeWH)
        getPrefEditor()!!.apply()
    }

    fun getAssetModuleThere(): Boolean? {
        return sharedPreferences!!.getBoolean("ASSET_MODULE", false)
    }

    fun saveAssetAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("ASSET_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    /**
     * ASSETS_OTHERS_SEE and ASSETS_CONTROL_SEE are independent flags beside ASSET_MODULE; each
     * defaults to false.
     */
    fun getCanSeeOthersAssets(): Boolean? {
        return sharedPreferences!!.getBoolean("ASSETS_OTHERS_SEE", false)
    }

    fun saveAssetsAccessOfOthers(canSeeWH: Boolean) {
        getPrefEditor()!!.putBoolean("ASSETS_OTHERS_SEE", canSeeWH)
        getPrefEditor()!!.apply()
    }

    fun getCanSeeControlAssets(): Boolean? {
        return sharedPreferences!!.getBoolean("ASSETS_CONTROL_SEE", false)
    }

    fun saveAssetsAccessOfControl(canSeeWH: Boolean) {
        getPrefEditor()!!.putBoolean("ASSETS_CONTROL_SEE", canSeeWH)
        getPrefEditor()!!.apply()
    }

    /**
     * Returns 0 when no expiry day count was ever saved.
     */
    fun getAssetsDaysExpiry(): Int? {
        return sharedPreferences!!.getInt("DAYS_EXPIRY", 0)
    }

    fun saveAssetsAssetDaysExpiry(days: Int) {
        getPrefEditor()!!.putInt("DAYS_EXPIRY", days)
        getPrefEditor()!!.apply()
    }


    /**
     * The app reads the getters in property form (prefUtil.userName, PrefUtil.baseUrl,
     * PrefUtil.getShiftID), as Kotlin reads Java getters; each such property reads its getter.
     */
    val appBaseUrl: String @JvmName("appBaseUrlProperty") get() = getAppBaseUrl()
    val approver: Boolean? @JvmName("approverProperty") get() = getApprover()
    val assetCatSel: String? @JvmName("assetCatSelProperty") get() = getAssetCatSel()
    val assetEmpSel: String? @JvmName("assetEmpSelProperty") get() = getAssetEmpSel()
    val assetGroupSel: String? @JvmName("assetGroupSelProperty") get() = getAssetGroupSel()
    val assetItemSel: String? @JvmName("assetItemSelProperty") get() = getAssetItemSel()
    val assetModuleThere: Boolean? @JvmName("assetModuleThereProperty") get() = getAssetModuleThere()
    val assetTypeSel: String? @JvmName("assetTypeSelProperty") get() = getAssetTypeSel()
    val assetsDaysExpiry: Int? @JvmName("assetsDaysExpiryProperty") get() = getAssetsDaysExpiry()
    val attendanceModule: Boolean? @JvmName("attendanceModuleProperty") get() = getAttendanceModule()
    val canSeeControlAssets: Boolean? @JvmName("canSeeControlAssetsProperty") get() = getCanSeeControlAssets()
    val canSeeOthersAssets: Boolean? @JvmName("canSeeOthersAssetsProperty") get() = getCanSeeOthersAssets()
    val canSeeOthersWh: Boolean? @JvmName("canSeeOthersWhProperty") get() = getCanSeeOthersWh()
    val clientHandling: String? @JvmName("clientHandlingProperty") get() = getClientHandling()
    val clientID: String? @JvmName("clientIDProperty") get() = getClientID()
    val egModule: Boolean? @JvmName("egModuleProperty") get() = getEgModule()
    val empDept: String? @JvmName("empDeptProperty") get() = getEmpDept()
    val empID: String? @JvmName("empIDProperty") get() = getEmpID()
    val empName: String? @JvmName("empNameProperty") get() = getEmpName()
    val empRole: String? @JvmName("empRoleProperty") get() = getEmpRole()
    /**
     * The property and the function share a name. isLoggedIn() with parentheses calls the
     * function, and plain isLoggedIn lands here and forwards to it.
     */
    val isLoggedIn: Boolean? @JvmName("isLoggedInProperty") get() = isLoggedIn()
    val leaveModule: Boolean? @JvmName("leaveModuleProperty") get() = getLeaveModule()
    val odModule: Boolean? @JvmName("odModuleProperty") get() = getOdModule()
    val otModule: Boolean? @JvmName("otModuleProperty") get() = getOtModule()
    val payRollModule: Boolean? @JvmName("payRollModuleProperty") get() = getPayRollModule()
    val sessionActive: Boolean? @JvmName("sessionActiveProperty") get() = getSessionActive()
    /**
     * Non-null because getSessionID applies !! to a read that has a default.
     */
    val sessionID: String @JvmName("sessionIDProperty") get() = getSessionID()
    val userName: String @JvmName("userNameProperty") get() = getUserName()
    val vmsModule: Boolean? @JvmName("vmsModuleProperty") get() = getVmsModule()
    val whModule: Boolean? @JvmName("whModuleProperty") get() = getWhModule()

    companion object {
        // The single store for the whole class. It stays null until getAppPreference first runs,
        // which init and getPrefEditor both trigger, and is never replaced after that.
        private var sharedPreferences: SharedPreferences? = null
        // Overwritten with the latest Context on every getAppPreference call, even when the store
        // is already open. reInitSharedPref reads it back.
        var staticCon: Context? = null
        private var isOdThere: Boolean? = null
        private var numOfApproversValue: Int? = null
        private var getShiftIDValue: String? = null
        private var getNextActionValue: String? = null
        private var getCheckOutDateTimeValue: String? = null
        private var getCheckOutLocValue: String? = null
        private var getCheckInDateTimeValue: String? = null
        private var getSiteCheckedInValue: String? = null
        private var getCheckInLocValue: String? = null
        private var getShiftInDateTimeValue: String? = null
        private var getShiftInLocValue: String? = null
        private var getNumOfSitesValue: Int? = null
        private var getSiteID: String? = null
        private var getSiteValue: String? = null
        // One editor shared by all instances and the companion. Each companion save replaces it
        // with a fresh edit(), while instance saves create one only when it is null and otherwise
        // reuse whatever is here.
        private var editor: SharedPreferences.Editor? = null

        // Readable as PrefUtil.baseUrl and so on without an instance. Each read calls the matching
        // getter, so the store must already be open.
        val baseUrl: String @JvmName("baseUrlProperty") get() = getBaseUrl()
        val getCheckInDateTime: String? @JvmName("getCheckInDateTimeProperty") get() = getGetCheckInDateTime()
        val getCheckInLoc: String? @JvmName("getCheckInLocProperty") get() = getGetCheckInLoc()
        val getCheckOutDateTime: String? @JvmName("getCheckOutDateTimeProperty") get() = getGetCheckOutDateTime()
        val getCheckOutLoc: String? @JvmName("getCheckOutLocProperty") get() = getGetCheckOutLoc()
        val getNextAction: String? @JvmName("getNextActionProperty") get() = getGetNextAction()
        val getNumOfSites: Int? @JvmName("getNumOfSitesProperty") get() = getGetNumOfSites()
        val getShiftID: String? @JvmName("getShiftIDProperty") get() = getGetShiftID()
        val getShiftInDateTime: String? @JvmName("getShiftInDateTimeProperty") get() = getGetShiftInDateTime()
        val getShiftInLoc: String? @JvmName("getShiftInLocProperty") get() = getGetShiftInLoc()
        val getSite: String? @JvmName("getSiteProperty") get() = getGetSite()
        val getSiteCheckedIn: String? @JvmName("getSiteCheckedInProperty") get() = getGetSiteCheckedIn()
        val numOfApprovers: Int? @JvmName("numOfApproversProperty") get() = getNumOfApprovers()
        val vmsEmpROle: String @JvmName("vmsEmpROleProperty") get() = getVmsEmpROle()

        // Opens the private store only on the first call and returns that same object afterwards.
        // It also records the Context in staticCon each time.
        fun getAppPreference(context: Context): SharedPreferences? {
            staticCon = context
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences(
                    "ID-PAYTEK",
                    Context.MODE_PRIVATE
                )
            }
            return sharedPreferences
        }

        // Appends the literal suffix with nothing in between. For example, "x/" is stored as
        // "x/api/", but "x" becomes "xapi/".
        fun saveBaseUrl(url: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("BASE_URL", "$url${"api/"}")
            editor!!.apply()
        }

        // The default already ends in "api/", matching the form saveBaseUrl stores. BASE_URL is a
        // different key from the instance's APP_BASE_URL.
        fun getBaseUrl(): String {
            return sharedPreferences!!.getString(
                "BASE_URL",
                "http://hr-portal.example/hrapi/api/"
            )!!
        }

        // Stored exactly as given, without the "api/" suffix that saveBaseUrl adds.
        fun saveVmsImageBaseUrl(url: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("VMS_IMG_BASE_URL", url)
            editor!!.apply()
        }

        // Falls back to the same default URL as getBaseUrl when nothing was saved.
        fun getVmsImageBaseUrl(): String {
            return sharedPreferences!!.getString(
                "VMS_IMG_BASE_URL",
                "http://hr-portal.example/hrapi/api/"
            )!!
        }

        fun saveVmsEmpRole(role: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("VMS_EMP_ROLE", role)
            editor!!.apply()
        }

        // Returns an empty string when no role was saved.
        fun getVmsEmpROle(): String {
            return sharedPreferences!!.getString("VMS_EMP_ROLE", "")!!
        }

        // Writes EMP_ID_VMS, not the EMP_ID key used by the instance saveEmpID. PrefUtil.saveEmpID
        // resolves here, and prefUtil.saveEmpID on an instance resolves to the instance method.
        fun saveEmpID(empID: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("EMP_ID_VMS", empID)
            editor!!.apply()
        }

        // Reads back only what the companion saveEmpID stored. It returns an empty string when
        // that was never saved.
        fun geVmsEmpID(): String {
            return sharedPreferences!!.getString("EMP_ID_VMS", "")!!
        }

        // Throws if staticCon is null. Because getAppPreference reuses an open store, this opens
        // one only when none is open yet and otherwise assigns back the same instance.
        fun reInitSharedPref() {
            sharedPreferences = getAppPreference(staticCon!!)
        }

        // Writes the OD key that isOdThere reads. It is separate from the OD_MODULE flag written
        // by the instance's saveOdAccess.
        fun saveOd(isLoggedIn: Boolean) {
            editor = sharedPreferences!!.edit()
            editor!!.putBoolean("OD", isLoggedIn)
            editor!!.apply()
        }

        fun setOdThere(odThere: Boolean?) {
            isOdThere = odThere
        }

        // Returns false until saveOd(true) has been applied.
        fun isOdThere(): Boolean? {
            return sharedPreferences!!.getBoolean("OD", false)
        }

        // The argument is stored as an int under APPROVERS, and getNumOfApprovers returns 0 when
        // it was never saved.
        fun saveNumOfApprovers(isDispatch: Int) {
            editor = sharedPreferences!!.edit()
            editor!!.putInt("APPROVERS", isDispatch)
            editor!!.apply()
        }

        fun setNumOfApprovers(numOfApprovers: Int?) {
            PrefUtil.numOfApproversValue = numOfApprovers
        }

        fun getNumOfApprovers(): Int? {
            return sharedPreferences!!.getInt("APPROVERS", 0)
        }

        // Stored under SITES_COUNT; PrefUtil.getNumOfSites reads 0 before the first save.
        fun saveNumOfSites(isDispatch: Int) {
            editor = sharedPreferences!!.edit()
            editor!!.putInt("SITES_COUNT", isDispatch)
            editor!!.apply()
        }

        fun setGetNumOfSites(numOfApprovers: Int?) {
            getNumOfSitesValue = numOfApprovers
        }

        fun getGetNumOfSites(): Int? {
            return sharedPreferences!!.getInt("SITES_COUNT", 0)
        }

        // The shift and check-in values here each live under their own key as plain strings. Each
        // getter returns "" when nothing was saved, so an unsaved value looks the same as a saved
        // empty string.
        fun saveShiftInLoc(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("SHIFT_IN_LOC", loc)
            editor!!.apply()
        }

        fun setGetShiftInLoc(getShiftInLoc: String?) {
            PrefUtil.getShiftInLocValue = getShiftInLoc
        }

        fun getGetShiftInLoc(): String? {
            return sharedPreferences!!.getString("SHIFT_IN_LOC", "")
        }

        fun saveShiftInDateTime(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("SHIFT_IN_DT", loc)
            editor!!.apply()
        }

        fun setGetShiftInDateTime(getShiftInLoc: String?) {
            getShiftInDateTimeValue = getShiftInLoc
        }

        fun getGetShiftInDateTime(): String? {
            return sharedPreferences!!.getString("SHIFT_IN_DT", "")
        }

        // Each check-in and check-out field has its own key, so saving one leaves the others as
        // they were.
        fun saveCheckInLoc(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("CHECK_IN_LOC", loc)
            editor!!.apply()
        }

        fun setGetCheckInLoc(getShiftInLoc: String?) {
            getCheckInLocValue = getShiftInLoc
        }

        fun getGetCheckInLoc(): String? {
            return sharedPreferences!!.getString("CHECK_IN_LOC", "")
        }

        fun saveSiteCheckedIn(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("CHECK_IN_SITE", loc)
            editor!!.apply()
        }

        fun setGetSiteCheckedIn(getShiftInLoc: String?) {
            getSiteCheckedInValue = getShiftInLoc
        }

        fun getGetSiteCheckedIn(): String? {
            return sharedPreferences!!.getString("CHECK_IN_SITE", "")
        }

        fun saveCheckInDateTime(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("CHECK_IN_DT", loc)
            editor!!.apply()
        }

        fun setGetCheckInDateTime(getShiftInLoc: String?) {
            getCheckInDateTimeValue = getShiftInLoc
        }

        fun getGetCheckInDateTime(): String? {
            return sharedPreferences!!.getString("CHECK_IN_DT", "")
        }

        fun saveCheckOutLoc(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("CHECK_OUT_LOC", loc)
            editor!!.apply()
        }

        fun setGetCheckOutLoc(getShiftInLoc: String?) {
            getCheckOutLocValue = getShiftInLoc
        }

        fun getGetCheckOutLoc(): String? {
            return sharedPreferences!!.getString("CHECK_OUT_LOC", "")
        }

        fun saveCheckOutDateTime(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("CHECK_OUT_DT", loc)
            editor!!.apply()
        }

        fun setGetCheckOutDateTime(getShiftInLoc: String?) {
            getCheckOutDateTimeValue = getShiftInLoc
        }

        fun getGetCheckOutDateTime(): String? {
            return sharedPreferences!!.getString("CHECK_OUT_DT", "")
        }

        // Stored under NEXT_ACTION_IAC; it is read back through getGetNextAction or the
        // PrefUtil.getNextAction property.
        fun saveIacNextAction(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("NEXT_ACTION_IAC", loc)
            editor!!.apply()
        }

        fun setGetNextAction(getShiftInLoc: String?) {
            getNextActionValue = getShiftInLoc
        }

        fun getGetNextAction(): String? {
            return sharedPreferences!!.getString("NEXT_ACTION_IAC", "")
        }

        fun saveSite(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("SITE", loc)
            editor!!.apply()
        }

        fun setGetSite(getShiftInLoc: String?) {
            getSiteValue = getShiftInLoc
        }

        fun getGetSite(): String? {
            return sharedPreferences!!.getString("SITE", "")
        }

        // Read back through getGetShiftID or the PrefUtil.getShiftID property, with "" before the
        // first save.
        fun saveShiftID(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("SHIFT_ID", loc)
            editor!!.apply()
        }

        fun setGetShiftID(getShiftInLoc: String?) {
            getShiftIDValue = getShiftInLoc
        }

        fun getGetShiftID(): String? {
            return sharedPreferences!!.getString("SHIFT_ID", "")
        }

        // No companion property forwards to this key, so it is read back only through
        // getGetSiteID().
        fun saveSiteID(loc: String) {
            editor = sharedPreferences!!.edit()
            editor!!.putString("SITE_ID", loc)
            editor!!.apply()
        }

        fun setGetSiteID(getShiftInLoc: String?) {
            getSiteID = getShiftInLoc
        }

        fun getGetSiteID(): String? {
            return sharedPreferences!!.getString("SITE_ID", "")
        }
    }

    /**
     * The EG, OT, OD and attendance module flags each default to false, so a module counts as off
     * until its save method stores true.
     */
    fun getEgModule(): Boolean? {
        return sharedPreferences!!.getBoolean("EG_MODULE", false)
    }

    fun saveEgAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("EG_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    fun getOtModule(): Boolean? {
        return sharedPreferences!!.getBoolean("OT_MODULE", false)
    }

    fun saveOtAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("OT_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    fun getOdModule(): Boolean? {
        return sharedPreferences!!.getBoolean("OD_MODULE", false)
    }

    fun saveOdAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("OD_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    /**
     * Kept apart from LOGGED_IN, so session activity and login state are set by different calls.
     */
    fun getSessionActive(): Boolean? {
        return sharedPreferences!!.getBoolean("SESSION_ACTIVE", false)
    }

    fun saveSessionActive(key: Boolean) {
        getPrefEditor()!!.putBoolean("SESSION_ACTIVE", key)
        getPrefEditor()!!.apply()
    }

    fun getAttendanceModule(): Boolean? {
        return sharedPreferences!!.getBoolean("ATT_MODULE", false)
    }

    fun saveAttendanceAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("ATT_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }


    fun getSrModule(): Boolean? {
        return sharedPreferences!!.getBoolean("SR_MODULE", false)
    }

    fun saveSrAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("SR_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    /**
     * Reads EMP_ID, written by the instance saveEmpID, and returns an empty string when unsaved.
     * It does not read the companion's EMP_ID_VMS.
     */
    fun getEmpID(): String? {
        return sharedPreferences!!.getString("EMP_ID", "")
    }

    fun saveEmpID(empID: String) {
        getPrefEditor()!!.putString("EMP_ID", empID)
        getPrefEditor()!!.apply()
    }

    fun getLeaveModule(): Boolean? {
        return sharedPreferences!!.getBoolean("LEAVE_MODULE", false)
    }

    fun saveLeaveAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("LEAVE_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    /**
     * The approve flags for OT, EG and SR are stored apart from each module's own access flag, so
     * access without approval is possible.
     */
    fun getOtApproveModule(): Boolean? {
        return sharedPreferences!!.getBoolean("OT_APPROVE_MODULE", false)
    }

    fun saveotApproveModule(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("OT_APPROVE_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    fun getEgApproveModule(): Boolean? {
        return sharedPreferences!!.getBoolean("EG_APPROVE_MODULE", false)
    }

    fun saveEgApproveModule(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("EG_APPROVE_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }


    /**
     * isApprover and getApprover read the same APPROVER key, and saveIsApprover and
     * saveApproveAccess both write it. Either pair can be used interchangeably.
     */
    fun isApprover(): Boolean? {
        return sharedPreferences!!.getBoolean("APPROVER", false)
    }

    fun saveIsApprover(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("APPROVER", hourlyLock)
        getPrefEditor()!!.apply()
    }

    fun getSrApproveModule(): Boolean? {
        return sharedPreferences!!.getBoolean("SR_APPROVE_MODULE", false)
    }

    fun saveSrApproveModule(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("SR_APPROVE_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }

    fun getPayRollModule(): Boolean? {
        return sharedPreferences!!.getBoolean("PAYROLL_MODULE", false)
    }

    fun savePayRollAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("PAYROLL_MODULE", hourlyLock)
        getPrefEditor()!!.apply()
    }


    fun getApprover(): Boolean? {
        return sharedPreferences!!.getBoolean("APPROVER", false)
    }

    fun saveApproveAccess(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("APPROVER", hourlyLock)
        getPrefEditor()!!.apply()
    }

    /**
     * Separate key from the companion's BASE_URL, though both fall back to the same default URL.
     */
    fun getAppBaseUrl(): String {
        return sharedPreferences!!.getString(
            "APP_BASE_URL",
            "http://hr-portal.example/hrapi/api/"
        )!!
    }

    /**
     * The stored value gets "api/" appended, while AppUtil receives the raw argument. For example,
     * "x/" is stored as "x/api/" and "x/" is passed on. If that call throws, the put stays pending
     * on the shared editor until a later save applies it.
     */
    fun saveAppBaseUrl(appBaseUrl: String) {
        var url = appBaseUrl
        url = "$url${"api/"}"

        getPrefEditor()!!.putString("APP_BASE_URL", url)
        AppUtil.setBASE_URL(appBaseUrl)
        getPrefEditor()!!.apply()
    }

    /**
     * Returns the literal "1234" when no session ID was saved, so the result is never null.
     */
    fun getSessionID(): String {
        return sharedPreferences!!.getString("SESSION_ID", "1234")!!
    }

    fun saveSessionID(sessionID: String) {
        getPrefEditor()!!.putString("SESSION_ID", sessionID)
        getPrefEditor()!!.apply()
    }

    /**
     * Uses the same fallback literal as getSessionID when no client ID was saved.
     */
    fun getClientID(): String? {
        return sharedPreferences!!.getString("CLIENT_ID", "1234")
    }

    fun saveClientID(sessionID: String) {
        getPrefEditor()!!.putString("CLIENT_ID", sessionID)
        getPrefEditor()!!.apply()
    }

    /**
     * The key is the mixed-case "UserName", and getUserName must read that exact spelling.
     */
    fun saveUserName(username: String) {
        getPrefEditor()!!.putString("UserName", username)
        getPrefEditor()!!.apply()
    }

    fun saveUserType(userType: String) {
        getPrefEditor()!!.putString("UserType", userType)
        getPrefEditor()!!.apply()
    }

    /**
     * Returns an empty string when no user type was saved.
     */
    fun getUserType(): String {
        return sharedPreferences!!.getString("UserType", "")!!
    }

    fun setUserName(userName: String?) {
        this.userNameValue = userName
    }

    fun getUserName(): String {
        return sharedPreferences!!.getString("UserName", "")!!
    }

    /**
     * The only writer of LOGGED_IN besides clearData; isLoggedIn returns false until this stores
     * true.
     */
    fun saveLogin(hourlyLock: Boolean) {
        getPrefEditor()!!.putBoolean("LOGGED_IN", hourlyLock)
        getPrefEditor()!!.apply()
    }

    fun setLoggedIn(isLoggedIn: Boolean?) {
        this.isLoggedInValue = isLoggedIn
    }

    fun isLoggedIn(): Boolean? {
        return sharedPreferences!!.getBoolean("LOGGED_IN", false)
    }

    /**
     * Resets only LOGGED_IN. Session ID, user name, employee details, module flags and URLs stay
     * stored, so the getters still return the previous values afterwards.
     */
    fun clearData() {
        getPrefEditor()!!.putBoolean("LOGGED_IN", false)
        getPrefEditor()!!.apply()


    }

    fun setFcmKey(fcmKey: String?) {
        this.fcmKey = fcmKey
    }

    /**
     * Falls back to the literal "fcm" rather than an empty string when no key was saved.
     */
    fun getFcmKey(): String? {
        return sharedPreferences!!.getString("FCM_KEY", "fcm")
    }

    fun saveFcmKey(fcmKey: String) {
        getPrefEditor()!!.putString("FCM_KEY", fcmKey)
        getPrefEditor()!!.apply()
    }

    fun setEmpName(empName: String?) {
        this.empNameValue = empName
    }

    /**
     * Like getEmpDept and getEmpRole, this returns "fcm" when unsaved, so an emptiness check won't
     * detect a missing name. getEmpMob, by contrast, returns "".
     */
    fun getEmpName(): String? {
        return sharedPreferences!!.getString("EMP_NAME", "fcm")
    }

    fun saveEmpName(empName: String) {
        getPrefEditor()!!.putString("EMP_NAME", empName)
        getPrefEditor()!!.apply()
    }

    fun setEmpDept(empDept: String?) {
        this.empDeptValue = empDept
    }

    fun getEmpDept(): String? {
        return sharedPreferences!!.getString("EMP_DEPT", "fcm")
    }

    fun saveEmpDept(empName: String) {
        getPrefEditor()!!.putString("EMP_DEPT", empName)
        getPrefEditor()!!.apply()
    }

    fun setEmpRole(empRole: String?) {
        this.empRoleValue = empRole
    }

    fun getEmpRole(): String? {
        return sharedPreferences!!.getString("EMP_ROLE", "fcm")
    }

    fun saveEmpRole(empName: String) {
        getPrefEditor()!!.putString("EMP_ROLE", empName)
        getPrefEditor()!!.apply()
    }

    fun setEmpMob(empMob: String?) {
        this.empMob = empMob
    }

    fun getEmpMob(): String? {
        return sharedPreferences!!.getString("EMP_MOB", "")
    }

    fun saveEmpMob(empMob: String) {
        getPrefEditor()!!.putString("EMP_MOB", empMob)
        getPrefEditor()!!.apply()
    }

    fun setClientHandling(clientHandling: String?) {
        this.clientHandlingValue = clientHandling
    }

    /**
     * Reads the value that saveClientWise stores under CLIENT_HANDLE, with "" as the default.
     */
    fun getClientHandling(): String? {
        return sharedPreferences!!.getString("CLIENT_HANDLE", "")
    }

    fun saveClientWise(clientHandling: String) {
        getPrefEditor()!!.putString("CLIENT_HANDLE", clientHandling)
        getPrefEditor()!!.apply()
    }

    /**
     * ANALYTICS_VMS and SECURITY_VMS are plain true/false markers that default to false until
     * saved.
     */
    fun saveAnalyticsShown(shown: Boolean) {
        getPrefEditor()!!.putBoolean("ANALYTICS_VMS", shown)
        getPrefEditor()!!.apply()
    }

    fun isAnalyticsShown(): Boolean {
        return sharedPreferences!!.getBoolean("ANALYTICS_VMS", false)
    }

    fun saveSecurityShown(shown: Boolean) {
        getPrefEditor()!!.putBoolean("SECURITY_VMS", shown)
        getPrefEditor()!!.apply()
    }

    fun isSecurityShown(): Boolean {
        return sharedPreferences!!.getBoolean("SECURITY_VMS", false)
    }


    /**
     * A null argument throws at type!! before anything is put. The same holds for the other asset
     * selection saves below.
     */
    fun saveAssetTypeSel(type: String?) {
        getPrefEditor()!!.putString("ASSET_TYPE_SEL", type!!)
        getPrefEditor()!!.apply()
    }

    fun getAssetTypeSel(): String? {
        return sharedPreferences!!.getString("ASSET_TYPE_SEL", "")
    }

    /**
     * Each asset selection (type, item, category, group, employee) has its own key and reads ""
     * until saved.
     */
    fun getAssetItemSel(): String? {
        return sharedPreferences!!.getString("ASSET_ITEM_SEL", "")
    }

    fun saveAssetItemSel(item: String?) {
        getPrefEditor()!!.putString("ASSET_ITEM_SEL", item!!)
        getPrefEditor()!!.apply()
    }


    fun getAssetCatSel(): String? {
        return sharedPreferences!!.getString("ASSET_CAT_SEL", "")
    }

    fun saveAssetCatSel(item: String?) {
        getPrefEditor()!!.putString("ASSET_CAT_SEL", item!!)
        getPrefEditor()!!.apply()
    }


    fun getAssetGroupSel(): String? {
        return sharedPreferences!!.getString("ASSET_GROUP_SEL", "")
    }

    fun saveAssetGroupSel(item: String?) {
        getPrefEditor()!!.putString("ASSET_GROUP_SEL", item!!)
        getPrefEditor()!!.apply()
    }


    fun getAssetEmpSel(): String? {
        return sharedPreferences!!.getString("ASSET_EMP_SEL", "")
    }

    fun saveAssetEmpSel(item: String?) {
        getPrefEditor()!!.putString("ASSET_EMP_SEL", item!!)
        getPrefEditor()!!.apply()
    }

    /**
     * Runs after the field declarations above it. It sets the companion store before any instance
     * getter, which all dereference sharedPreferences with !!.
     */
    init {
        this.context = context
        sharedPreferences = getAppPreference(context)
        staticContext = context
    }

}
