/*
 * Stand-in HR server: payroll: financial years, months, payslip, payslip download.
 * seed/payroll.json gives the company's financial years and each employee's payslips (month,
 * days, earnings and deductions); the totals and net pay are worked out from them.
 */
package hrserver

import com.google.gson.JsonObject

fun payrollRoutes(server: HrServer) {
    val seed = server.seed.getValue("payroll")

    fun payslips(call: Call) = seed.getAsJsonObject("payslips").getAsJsonArray(call["username"])?.map { it as JsonObject } ?: emptyList()
    fun payslip(call: Call) = payslips(call).firstOrNull { it["month_name"].asString == call["month_name"] }
    fun total(part: JsonObject) = part.entrySet().sumOf { it.value.asDouble }

    server.route("getfinancialyear") { call -> call.ok("financial_year" to seed.getAsJsonArray("financial_years")) }

    server.route("monthnames") { call ->
        val months = payslips(call).filter { it["year"].asString == call["year"] }.map { mapOf("month_name" to it["month_name"].asString) }
        if (months.isEmpty()) call.fail("No Payslips for the year ${call["year"]}") else call.ok("list_of_months" to months)
    }

    server.route("paySlip") { call ->
        val slip = payslip(call) ?: return@route call.fail("Payslip for ${call["month_name"]} is not available")
        val earnings = slip.getAsJsonObject("earnings")
        val deductions = slip.getAsJsonObject("deductions")
        call.ok(
            "month_days" to slip["month_days"], "present_days" to slip["present_days"], "lop_days" to slip["lop_days"],
            "earnings" to listOf(earnings), "deductions" to listOf(deductions),
            "Total_Earnings" to total(earnings), "Total_Deductions" to total(deductions),
            "netpay" to total(earnings) - total(deductions)
        )
    }

    server.route("payslipdownload") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        payslip(call) ?: return@route call.fail("Payslip for ${call["month_name"]} is not available")
        when (call["action"]) {
            "Download" -> call.ok(
                "payslip_path" to "${server.url}payslips/${user.empid}_${call["month_name"].replace(' ', '_')}.pdf",
                "message" to "Payslip for ${call["month_name"]} is ready"
            )
            "Email" -> call.ok("message" to "Payslip for ${call["month_name"]} has been mailed to ${user.name}")
            else -> call.fail("Unknown action ${call["action"]}")
        }
    }
}
