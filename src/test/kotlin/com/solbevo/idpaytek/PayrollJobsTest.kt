/*
 * Tests the payroll jobs: the menu, choosing a payslip month by financial year, the payslip's
 * contents, mailing it and handing it to the DownloadManager, a month that has no payslip, and the
 * loan, TDS and payroll form screens. The payslip helper opens the payslip screen with a MONTH
 * extra and waits for its heading.
 */
package com.solbevo.idpaytek

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.solbevo.idpaytek.payroll.EssLoanDetailsActivity
import com.solbevo.idpaytek.payroll.PayrollFormActivity
import com.solbevo.idpaytek.payroll.PayslipActivity
import com.solbevo.idpaytek.payroll.TdsDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class PayrollJobsTest : ModuleJobs() {

    private fun payslip(month: String): PayslipActivity {
        val payslip = open(PayslipActivity::class.java, Intent().putExtra("MONTH", month))
        waitUntil("the payslip") { texts(payslip).contains("Pay Slip for the Month of $month") }
        return payslip
    }

    @Test
    fun payslipMonthIsPickedFromTheFinancialYear() {
        val menu = menu("Payroll")
        // The filter drops the tile's own title and a "0" text, so the menu's only entry is
        // Payslip.
        assertEquals(listOf("Payslip"), texts(menu).filter { it != "0" && it != "Payroll" })
        val select = openFrom(menu, "Payslip")
        select(select.findViewById(R.id.year_payroll_spinner), "2025-2026")
        // The month is selected after the year. select waits until "March 2026" is in the month
        // spinner, so it works even if that spinner fills only after a year is chosen.
        select(select.findViewById(R.id.month_payroll_spinner), "March 2026")
        click(select, "Get Payslip")
        val next = nextScreen(select)
        assertEquals(PayslipActivity::class.java.name, next.component!!.className)
        assertEquals("March 2026", next.getStringExtra("MONTH"))
    }

    /**
     * The checks include the totals: net salary 47100.0 is total earnings 54900.0 minus total
     * deductions 7800.0.
     */
    @Test
    fun payslipShowsEarningsDeductionsTotalsAndTheEmployee() {
        menu("Payroll")
        val shown = texts(payslip("November 2026"))
        assertTrue(shown.containsAll(listOf(
            "Employee Code: E101", "Name: Asha Rao", "Designation: Engineer", "Department: Service",
            "Month Days: 30.0", "Present Days: 29.0", "LOP Days: 1.0", "30000.0", "12000.0", "6500.0", "2000.0", "3600.0",
            "Total Earnings: 54900.0", "Total Deductions: 7800.0", "Net Salary: 47100.0"
        )))
    }

    @Test
    fun payslipIsMailedOrHandedToTheDownloadManager() {
        signIn("asha", "asha@123")
        val payslip = payslip("November 2026")
        shadowOf(payslip).clickMenuItem(R.id.action_mail)
        waitUntil("the mail") { toast() == "Payslip for November 2026 has been mailed to Asha Rao" }

        shadowOf(payslip).clickMenuItem(R.id.action_download)
        val downloads = shadowOf(payslip.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil("the download") { downloads.requestCount == 1 }
        val request = shadowOf(downloads.getRequest(0))
        // The file is named from the employee code, the month and the year, and it is served under
        // payslips/ on the server.
        assertEquals(Uri.parse(server.url + "payslips/E101_November_2026.pdf"), request.uri)
        assertEquals("E101_November_2026.pdf", request.title)
        // Marking the shadowed request as successful lets the app's end-of-download handling run
        // and show its message.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        waitUntil("the download's end") { texts(payslip).contains("Payslip downloaded successfully in Download/E101_November_2026.pdf") }
        // Deletes the relative Download path, which the download may have created.
        File(Environment.DIRECTORY_DOWNLOADS).delete()
    }

    /**
     * For a month with no payslip the screen toasts that it is not available and finishes itself.
     */
    @Test
    fun payslipOfAMonthWithoutOneSaysSoAndCloses() {
        signIn("vikram", "vikram@123")
        val payslip = open(PayslipActivity::class.java, Intent().putExtra("MONTH", "October 2026"))
        waitUntil("the answer") { payslip.isFinishing }
        assertEquals("Payslip for October 2026 is not available", toast())
    }

    @Test
    fun loanTdsAndPayrollFormScreensOpen() {
        // The counts 6 and 10 are the rows these screens show for the signed-in user.
        assertEquals(6, rows(open(EssLoanDetailsActivity::class.java), R.id.load_rv))
        assertEquals(10, rows(open(TdsDetailsActivity::class.java), R.id.tds_rv))
        assertEquals("Payroll", open(PayrollFormActivity::class.java).supportActionBar!!.title)
    }
}
