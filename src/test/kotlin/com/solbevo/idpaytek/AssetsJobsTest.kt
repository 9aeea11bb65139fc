/*
 * Robolectric tests of the assets tracker: which menu entries each user sees, the pending-transfer
 * list and its accept and reject paths, and the lists of assets held by the user, by others and by
 * the controller with their filter sheets and details screens. Each test signs in, walks the
 * dashboard tile and menu through assetsMenu or opens a screen directly, waits for the server's
 * data to show, then acts and checks toasts, texts, started intents and the test server's holdings
 * and transfers. Expected dates are computed as offsets from today, and the seeded assets are
 * expected to carry return dates at the same offsets. Filter tests open a bottom sheet, pick from
 * a picker that loads its items from the server, and apply. One test swaps a server route to show
 * how the item picker reacts when loading fails.
 */
package com.solbevo.idpaytek

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetConfirmDetailsActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetConfirmationPendingActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetControllerDetailsActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetHisDetailsActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetTrackDetailsActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetsControllerActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetsHistoryActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetsModuleActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetsTrackActivity
import com.solbevo.idpaytek.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class AssetsJobsTest : JobTest() {
    /**
     * Matches the dd-MM-yyyy form the screens use for dates.
     */
    private val dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    /**
     * Captured once per test instance, so every expected date in a test is built from the same
     * day.
     */
    private val today = LocalDate.now()

    /** Signs in, opens the Assets Tracker tile and the menu entry named. */
    private fun assetsMenu(user: String, entry: String? = null): Activity {
        // signedIn returns the dashboard screen that the tile is clicked on.
        val dashboard = signedIn(user)
        click(dashboard, "Assets Tracker")
        val menu = Device.open(nextScreen(dashboard))
        // The "Assets With Me" entry appearing is the sign that the menu has built its entries.
        waitUntil { texts(menu).contains("Assets With Me") }
        if (entry == null) return menu
        click(menu, entry)
        return Device.open(nextScreen(menu))
    }

    /**
     * Finds the first TextView whose text equals the row, walks up its parents to the row's card
     * and reads the colour of the card's left strip. If no ancestor has the card id, the cast of a
     * non-View parent throws; a strip background that is not a ColorDrawable also throws.
     */
    private fun stripIsRed(screen: Activity, row: String): Boolean {
        var card = views(screen.window.decorView).first { it is android.widget.TextView && it.text.toString() == row }
        while (card.id != R.id.assets_item_cv) card = card.parent as View
        val strip = card.findViewById<View>(R.id.his_left_view_asset)
        return (strip.background as ColorDrawable).color == ContextCompat.getColor(screen, R.color.redDark)
    }

    @Test
    fun assetsMenuFollowsTheAccessFlags() {
        // asha gets only the first two entries, in that order; ravi gets all four.
        var menu = assetsMenu("asha")
        val entries = listOf("Confirmation Pending", "Assets With Me", "Assets With Others", "Assets With Controller")
        assertEquals(entries.take(2), texts(menu).filter { it in entries })
        // The menu saves an asset expiry window of 7 days to preferences for asha.
        assertEquals(7, PrefUtil(menu).assetsDaysExpiry)
        menu = assetsMenu("ravi")
        assertEquals(entries, texts(menu).filter { it in entries })
    }

    @Test
    fun confirmationPendingList() {
        val list = assetsMenu("asha", "Confirmation Pending")
        waitUntil { texts(list).contains("Reference Num: TR5001") }
        // The list announces its record count in a toast.
        assertEquals("Showing 2 records", toast())
        assertTrue(texts(list).containsAll(listOf("Issued by: Vikram Shah", "Reference Num: TR5002", "Issued by: Ravi Kumar")))
        click(list, "Reference Num: TR5001")
        // The list starts the details for a result, carrying the chosen reference number as
        // REF_NUM.
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(AssetConfirmDetailsActivity::class.java.name to "TR5001", next.intent.component!!.className to next.intent.getStringExtra("REF_NUM"))
    }

    /**
     * Opens a transfer's confirmation screen and waits for its reference number to show, which
     * means the server's answer has been drawn.
     */
    private fun transfer(refNum: String): AssetConfirmDetailsActivity {
        val screen = open(AssetConfirmDetailsActivity::class.java, Intent().putExtra("REF_NUM", refNum))
        waitUntil { texts(screen).contains(refNum) }
        return screen
    }

    @Test
    fun acceptATransferMovesTheAssetToItsNewHolder() {
        signedIn("asha")
        val screen = transfer("TR5001")
        assertTrue(texts(screen).containsAll(listOf("Vikram Shah", "Total of 1 items are issued.", "Item: Samsung Galaxy M32")))
        click(screen, "Yes")
        waitUntil { screen.isFinishing }
        // Pairs the toast with the result code so one failure message shows both.
        assertEquals("Assets Accepted" to 2, toast() to shadowOf(screen).resultCode)
        // Accepting keeps the old holding as "Handed over" and adds a new "With" holding for the
        // same asset, in that order.
        assertEquals(listOf("Handed over", "With"), server.holdings.filter { it.uid == "UID1002" }.map { it.status })
        // Opened without extras, the history screen lists asha's own assets, now including the
        // accepted one.
        val withMe = open(AssetsHistoryActivity::class.java)
        waitUntil { texts(withMe).contains("Asset UID: UID1002") }
    }

    @Test
    fun rejectATransferNeedsAReason() {
        signedIn("asha")
        val screen = transfer("TR5001")
        click(screen, "No")
        // A reject with an empty reason is refused with a toast and the sheet stays open for the
        // reason to be typed.
        tap(sheet(), "Reject")
        assertEquals("Please Provide Reason", toast())
        views(sheet()).first { it is android.widget.EditText }.let { (it as android.widget.EditText).setText("Not my site") }
        tap(sheet(), "Reject")
        waitUntil { screen.isFinishing }
        assertEquals("Assets Rejected", toast())
        // The transfer records both the rejection and the typed reason.
        assertEquals("Rejected" to "Not my site", server.transfers.first().let { it.status to it.rejectRemarks })
        // Rejecting leaves the asset with its previous holder.
        assertEquals("vikram", server.holdings.single { it.uid == "UID1002" }.holder)
    }

    @Test
    fun appStartedWithARefNumOpensThatTransfer() {
        signedIn("asha")
        // setup drives the activity through create, start and resume; given a REF_NUM it starts
        // that transfer's confirmation screen.
        val start = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("REF_NUM", "TR5002")).setup().get()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(AssetConfirmDetailsActivity::class.java.name, next.component!!.className)
        val screen = open(AssetConfirmDetailsActivity::class.java, next)
        waitUntil { texts(screen).contains("Item: Fluke 376 Clamp Meter") }
    }

    @Test
    fun assetsWithMeShowTheReturnDateInTheExpiryColour() {
        val screen = assetsMenu("asha", "Assets With Me")
        waitUntil { texts(screen).contains("Asset: Dell Latitude 5420") }
        assertEquals("Showing 1 records", toast())
        // The return date is three days ahead, inside the 7-day expiry window the menu test reads
        // from preferences, and the strip is expected in the dark red colour.
        assertTrue(texts(screen).contains("Return By: ${today.plusDays(3).format(dmy)}"))
        assertTrue(stripIsRed(screen, "Asset: Dell Latitude 5420"))
    }

    @Test
    fun assetsWithMeFilteredByTypeAndItem() {
        val screen = assetsMenu("asha", "Assets With Me")
        screen.findViewById<View>(R.id.filter_btn_asset_list).performClick()
        // The item dropdown opens a picker that loads its items from the server, so the test waits
        // for the wanted item before tapping it.
        sheet().findViewById<View>(R.id.item_with_me_dd_filter).performClick()
        waitUntil { textsIn(picker(screen)).contains("DRL01 - Bosch GSB 500 Drill") }
        tap(picker(screen), "DRL01 - Bosch GSB 500 Drill")
        select(sheet().findViewById(R.id.type_with_me_dd_filter), "Returned")
        tap(sheet(), "Apply")
        waitUntil { texts(screen).contains("Asset: Bosch GSB 500 Drill") }
        // The returned drill shows the day it came back, twelve days ago.
        assertTrue(texts(screen).contains("Returned On: ${today.minusDays(12).format(dmy)}"))
        assertFalse(texts(screen).contains("Asset: Dell Latitude 5420"))
    }

    @Test
    fun detailsOfAnAssetWithMe() {
        val screen = assetsMenu("asha", "Assets With Me")
        waitUntil { texts(screen).contains("Asset: Dell Latitude 5420") }
        click(screen, "Asset: Dell Latitude 5420")
        val details = open(AssetHisDetailsActivity::class.java, nextScreen(screen))
        waitUntil { texts(details).contains("Asset Name: Dell Latitude 5420") }
        assertTrue(texts(details).containsAll(listOf("Asset UID: UID1001", "Issued By: Ravi Kumar", "Make: Dell",
            "Return By: ${today.plusDays(3).format(dmy)}", "Transferred Remarks: For the site survey reports")))
    }

    @Test
    fun assetsWithOthersFilteredByAnEmployeeAndReturnDates() {
        val screen = assetsMenu("ravi", "Assets With Others")
        // ravi sees holdings of both employees before filtering.
        waitUntil { texts(screen).containsAll(listOf("E101 - Asha Rao", "E102 - Vikram Shah")) }
        screen.findViewById<View>(R.id.filter_btn_asset_list).performClick()
        sheet().findViewById<View>(R.id.emp_sel_tv_other_filter).performClick()
        waitUntil { textsIn(picker(screen)).contains("E102 - Vikram Shah") }
        tap(picker(screen), "E102 - Vikram Shah")
        val sheet = sheet()
        select(sheet.findViewById(R.id.type_spinner_other_filter), "Present Assets Listing")
        // The range today to today plus 90 takes in the seeded return date 60 days ahead.
        pickDate(sheet.findViewById(R.id.from_date_tv_vms_filter_sec), today)
        pickDate(sheet.findViewById(R.id.to_date_tv_vms_filter_sec), today.plusDays(90))
        tap(sheet, "Apply")
        waitUntil { texts(screen).contains("Return By: ${today.plusDays(60).format(dmy)}") }
        // After filtering, exactly one asset and one employee line remain, both for E102.
        assertEquals(listOf("Asset UID: UID1002", "E102 - Vikram Shah"), texts(screen).filter { it.startsWith("Asset UID") || it.startsWith("E10") })
    }

    @Test
    fun detailsOfAnAssetWithSomeoneElse() {
        val screen = assetsMenu("ravi", "Assets With Others")
        waitUntil { texts(screen).contains("Asset: Samsung Galaxy M32") }
        click(screen, "Asset: Samsung Galaxy M32")
        val next = nextScreen(screen)
        // The row passes the asset UID and the holder's employee code to the details screen.
        assertEquals("UID1002" to "E102", next.getStringExtra("UID") to next.getStringExtra("EMP_ID"))
        val details = open(AssetTrackDetailsActivity::class.java, next)
        waitUntil { texts(details).contains("Issued To: Vikram Shah") }
        assertTrue(texts(details).containsAll(listOf("Category: IT Equipment", "Group: Phones", "Asset Cost: 14999.0",
            "Transferred Remarks: Field phone for the north sites")))
    }

    @Test
    fun assetsWithTheControllerFilteredByAnItemPicked() {
        val screen = assetsMenu("ravi", "Assets With Controller")
        waitUntil { texts(screen).containsAll(listOf("Asset Name: Bosch GSB 500 Drill", "Asset Name: Fluke 376 Clamp Meter")) }
        screen.findViewById<View>(R.id.filter_btn_asset_controller).performClick()
        sheet().findViewById<View>(R.id.item_name_spinner_controller).performClick()
        waitUntil { textsIn(picker(screen)).contains("MTR01 - Fluke 376 Clamp Meter") }
        tap(picker(screen), "MTR01 - Fluke 376 Clamp Meter")
        tap(sheet(), "Apply")
        // The wait passes only once the list holds the picked item alone.
        waitUntil { texts(screen).filter { it.startsWith("Asset Name") } == listOf("Asset Name: Fluke 376 Clamp Meter") }
    }

    @Test
    fun itemPickerStopsLoadingWhenTheItemsFailToLoad() {
        val screen = assetsMenu("ravi", "Assets With Controller")
        waitUntil { texts(screen).contains("Asset Name: Fluke 376 Clamp Meter") }
        // Each pass makes the item route fail in a different way: a body that is not a list, or a
        // handler that throws. The list is typed as lambdas returning Any because the throwing one
        // has type Nothing.
        for ((answer, message) in listOf<Pair<() -> Any, String>>({ "no list" } to "Some Error!", { error("down") } to "Server Error!")) {
            server.route("itemsbasedoncategoryandgroup") { answer() }
            // Clearing toasts keeps the previous pass's message from satisfying this pass's wait.
            ShadowToast.reset()
            screen.findViewById<View>(R.id.filter_btn_asset_controller).performClick()
            sheet().findViewById<View>(R.id.item_name_spinner_controller).performClick()
            waitUntil { toast() == message }
            // On either failure the picker hides its progress bar and keeps only its "All - All"
            // entry.
            assertEquals(View.GONE, picker(screen).findViewById<View>(R.id.emp_list_progress).visibility)
            assertEquals(listOf("All - All"), textsIn(picker(screen)).filter { it.contains(" - ") })
            (screen as AppCompatActivity).supportFragmentManager.popBackStack()
            settle()
        }
    }

    @Test
    fun detailsOfAnAssetWithTheController() {
        val screen = assetsMenu("ravi", "Assets With Controller")
        waitUntil { texts(screen).contains("Asset Name: Fluke 376 Clamp Meter") }
        click(screen, "Asset Name: Fluke 376 Clamp Meter")
        val details = open(AssetControllerDetailsActivity::class.java, nextScreen(screen))
        waitUntil { texts(details).contains("Category: Tools") }
        assertTrue(texts(details).containsAll(listOf("Group: Meters", "Barcode: 8901004", "Warranty Date: 19-08-2028")))
    }

    @Test
    fun othersAndControllerListsAreRefusedWithoutAccess() {
        // asha lacks access to both lists, so each screen refuses with a toast on opening.
        signedIn("asha")
        open(AssetsTrackActivity::class.java)
        waitUntil { toast() == "Not Eligible" }
        // Reset so the second wait needs a new toast rather than the first one.
        ShadowToast.reset()
        open(AssetsControllerActivity::class.java)
        waitUntil { toast() == "Not Eligible" }
    }
}
