/*
 * Stand-in HR server: leave: types, apply, history, details, cancel, balance.
 * seed/leave.json gives the leave types and each employee's yearly allowance of each; a type's
 * balance is its allowance less the days of the employee's pending and approved leave of it.
 */
package hrserver

import java.time.LocalDate
import java.time.temporal.ChronoUnit

private fun leaveDay(text: String?): LocalDate? = try { LocalDate.parse(text) } catch (e: Exception) { null }

/** The leave's days: both ends counted, half a day less for each half-day end. */
private fun leaveDays(f: Map<String, String>): Double {
    val from = leaveDay(f["from_date"])!!
    val to = leaveDay(f["to_date"])!!
    var n = ChronoUnit.DAYS.between(from, to) + 1.0
    if (f["fore_noon_from_date"] == "true" || f["aft_noon_from_date"] == "true") n -= 0.5
    if (to != from && f["fore_noon_to_date"] == "true") n -= 0.5
    return n
}

private fun leaveFromHalf(f: Map<String, String>) = when {
    f["fore_noon_from_date"] == "true" -> "Forenoon"
    f["aft_noon_from_date"] == "true" -> "Afternoon"
    else -> "Full Day"
}

fun leaveRoutes(server: HrServer) {
    val seed = server.seed.getValue("leave")
    val types = seed.getAsJsonArray("types").map { it.asString }

    fun own(call: Call) = server.requests.filter { it.kind == "leave" && it.username == call["username"] }
    fun live(r: Request) = r.status == "Pending" || r.status == "Approved"
    fun balance(call: Call, type: String): Double {
        val allowed = seed.getAsJsonObject("balances").getAsJsonObject(call["username"])?.get(type)?.asDouble ?: 0.0
        return allowed - own(call).filter { live(it) && it.fields["type"] == type }.sumOf { leaveDays(it.fields) }
    }
    fun overlaps(r: Request, from: LocalDate, to: LocalDate) =
        !leaveDay(r.fields["from_date"])!!.isAfter(to) && !leaveDay(r.fields["to_date"])!!.isBefore(from)
    fun sameDates(call: Call) = { r: Request -> r.fields["from_date"] == call["from_date"] && r.fields["to_date"] == call["to_date"] }

    server.route("leaveddl") { call -> call.ok("leave_types" to types.map { mapOf("type" to it) }) }

    server.route("leavebalance") { call ->
        call.user ?: return@route call.fail("Invalid Username")
        call.ok("leave_balance" to types.map { mapOf("type" to it, "count" to balance(call, it)) })
    }

    server.route("applyleave") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val from = leaveDay(call["from_date"])
        val to = leaveDay(call["to_date"])
        if (from == null || to == null || from.isAfter(to)) return@route call.fail("From Date can't be greater than To Date")
        if (call["type"] !in types) return@route call.fail("Please Select Leave Type")
        if (own(call).any { live(it) && overlaps(it, from, to) }) return@route call.fail("Leave already applied for these dates")
        val fields = call.form - "username" - "session_id"
        val left = balance(call, call["type"])
        if (leaveDays(fields) > left) return@route call.fail("Insufficient ${call["type"]} balance: ${left.toString().removeSuffix(".0")} day(s) left")
        server.addRequest("leave", user.username, fields)
        call.ok("message" to "Leave Applied Successfully")
    }

    server.route("appliedleavehistory") { call ->
        val from = leaveDay(call["from_date"])
        val to = leaveDay(call["to_date"])
        val rows = if (from == null || to == null) emptyList() else own(call).filter { overlaps(it, from, to) }.map {
            mapOf("date" to "${shownDate(it.fields["from_date"])} to ${shownDate(it.fields["to_date"])}",
                "type" to it.fields["type"], "applied_date_time" to it.appliedAt, "status" to it.status)
        }
        if (rows.isEmpty()) call.fail("No Leaves Found", "leave_list" to rows) else call.ok("leave_list" to rows)
    }

    server.route("appliedleavedetails") { call ->
        val leave = own(call).lastOrNull(sameDates(call)) ?: return@route call.fail("No Leave Found for these dates")
        val f = leave.fields
        call.ok("leave_details" to listOf(mapOf(
            "type" to f["type"], "reason" to f["reason"], "status" to leave.status, "applied_date_time" to leave.appliedAt,
            "from_date" to shownDate(f["from_date"]), "to_date" to shownDate(f["to_date"]),
            "from_half_day" to leaveFromHalf(f),
            "to_half_day" to if (f["from_date"] == f["to_date"]) leaveFromHalf(f) else if (f["fore_noon_to_date"] == "true") "Forenoon" else "Full Day"
        )))
    }

    server.route("cancelleave") { call ->
        val leave = own(call).lastOrNull { it.status == "Pending" && sameDates(call)(it) }
            ?: return@route call.fail("No pending leave for these dates")
        leave.status = "Cancelled"
        call.ok("message" to "Leave Cancelled Successfully")
    }
}
