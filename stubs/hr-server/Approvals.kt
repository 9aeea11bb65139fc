/*
 * Stand-in HR server: approvals of SR, OD and leave: pending lists, details, decisions.
 */
package hrserver

import com.google.gson.JsonArray
import java.time.LocalDate

/** "yyyy-MM-dd", as the app posts dates, in the "dd-MM-yyyy" its approval lists show and send back. */
internal fun shownDate(date: String?): String =
    if (date.isNullOrEmpty()) "" else LocalDate.parse(date).format(DMY)

/** How the lists name an employee: "code - name"; the app sends back the code. */
internal fun Employee.reqBy(): String = "$empid - $name"

internal fun HrServer.employeeByCode(code: String): Employee? = employees.values.firstOrNull { it.empid == code }

/** True when the date ("yyyy-MM-dd") lies within the range the app sends; an empty end is open. */
internal fun inRange(date: String?, from: String, to: String): Boolean =
    (from.isEmpty() || date.orEmpty() >= from) && (to.isEmpty() || date.orEmpty() <= to)

/** The requests named by a JSON array of ids, as the bulk calls send them, if each waits for this approver. */
internal fun HrServer.pendingByIds(approver: Employee, kind: String, ids: String): List<Request>? {
    val pending = pendingFor(approver, kind)
    val chosen = gson.fromJson(ids.ifEmpty { "[]" }, JsonArray::class.java).map { id -> pending.firstOrNull { it.id == id.asInt } }
    return if (chosen.isEmpty() || chosen.contains(null)) null else chosen.filterNotNull()
}

fun approvalRoutes(server: HrServer) {
    val lists = mapOf("srpendinglist" to "sr", "odpendinglist" to "od", "leavependingreqs" to "leave")
    for ((suffix, kind) in lists) {
        server.route(suffix) { call ->
            val user = call.user ?: return@route call.fail("Invalid Username")
            val items = server.pendingFor(user, kind).map { r ->
                val f = r.fields
                val item = mutableMapOf<String, Any?>(
                    "id" to r.id, "req_by" to server.employees[r.username]!!.reqBy(),
                    "req_date_time" to r.appliedAt, "type" to f["type"]
                )
                when (kind) {
                    "sr" -> item += mapOf("date" to shownDate(f["date"]), "in_time" to f["in_time"], "out_time" to f["out_time"])
                    "od" -> item += mapOf(
                        "from_date" to shownDate(f["from_date"]), "to_date" to shownDate(f["to_date"]),
                        "from_time" to f["in_time"], "to_time" to f["out_time"]
                    )
                    else -> item["date"] = shownDate(f["from_date"]) + " to " + shownDate(f["to_date"])
                }
                item
            }
            if (items.isEmpty()) call.fail("No requests to approve") else call.ok("${kind}_list" to items)
        }
    }

    /** The pending request of a kind that the app names by its owner's code and the given fields. */
    fun find(call: Call, kind: String, vararg keys: Pair<String, String>): Request? {
        val owner = server.employeeByCode(call["req_by"]) ?: return null
        val approver = call.user ?: return null
        return server.pendingFor(approver, kind).firstOrNull { r ->
            r.username == owner.username && keys.all { (field, sent) -> r.fields[field].orEmpty() == call[sent] }
        }
    }

    fun decide(call: Call, request: Request?): Map<String, Any?> {
        val action = call["action"]
        if (action != "Approved" && action != "Rejected") return call.fail("Invalid action")
        request ?: return call.fail("No such pending request")
        request.status = action
        return call.ok("message" to "$action Successfully")
    }

    // The app sends the in time under "in_time " (with a trailing space).
    server.route("approvesr") { call ->
        decide(call, find(call, "sr", "date" to "date", "in_time" to "in_time ", "out_time" to "out_time"))
    }
    server.route("odsinglerecapprove") { call ->
        decide(call, find(call, "od", "from_date" to "from_date", "to_date" to "to_date", "in_time" to "in_time ", "out_time" to "out_time"))
    }
    server.route("approveleave") { call ->
        decide(call, find(call, "leave", "from_date" to "from_date", "to_date" to "to_date"))
    }

    for ((suffix, kind) in mapOf("srbulkapprove" to "sr", "leavelist" to "leave")) {
        server.route(suffix) { call ->
            val user = call.user ?: return@route call.fail("Invalid Username")
            val action = call["action"]
            if (action != "Approved" && action != "Rejected") return@route call.fail("Invalid action")
            val chosen = server.pendingByIds(user, kind, call["${kind}_list"]) ?: return@route call.fail("No such pending request")
            chosen.forEach { it.status = action }
            call.ok("message" to "${chosen.size} requests $action")
        }
    }

    fun details(call: Call, request: Request?, vararg shown: Pair<String, String?>): Map<String, Any?> {
        request ?: return call.fail("No such pending request")
        val item = mapOf(
            "req_by" to server.employees[request.username]!!.reqBy(), "req_date_time" to request.appliedAt,
            "type" to request.fields["type"], "reason" to request.fields["reason"]
        ) + shown
        return call.ok("details" to listOf(item))
    }

    server.route("srselectedempid") { call ->
        val r = find(call, "sr", "date" to "date")
        details(call, r, "date" to shownDate(r?.fields?.get("date")), "in_time" to r?.fields?.get("in_time"), "Out_time" to r?.fields?.get("out_time"))
    }
    server.route("odonselecteddates") { call ->
        val r = find(call, "od", "from_date" to "from_date", "to_date" to "to_date")
        details(
            call, r, "from_date" to shownDate(r?.fields?.get("from_date")), "to_date" to shownDate(r?.fields?.get("to_date")),
            "from_time" to r?.fields?.get("in_time"), "to_time" to r?.fields?.get("out_time")
        )
    }
    server.route("leavependingdetails") { call ->
        val r = find(call, "leave", "from_date" to "from_date", "to_date" to "to_date")
        val f = r?.fields.orEmpty()
        val fromHalf = if (f["fore_noon_from_date"] == "true") "Forenoon" else if (f["aft_noon_from_date"] == "true") "Afternoon" else "Full Day"
        val toHalf = if (f["from_date"] == f["to_date"]) fromHalf else if (f["fore_noon_to_date"] == "true") "Forenoon" else "Full Day"
        details(
            call, r, "from_date" to shownDate(f["from_date"]), "to_date" to shownDate(f["to_date"]),
            "from_half_day" to fromHalf, "to_half_day" to toHalf
        )
    }
}
