/*
 * Stand-in HR server: OT: own history, the approver list, decisions, the employee list.
 */
package hrserver

import com.google.gson.JsonObject

fun overtimeRoutes(server: HrServer) {
    // OT comes from attendance, not from an application: each seeded entry is a request of kind "ot".
    server.seed.getValue("overtime").getAsJsonArray("ot").map { it as JsonObject }.forEach { ot ->
        val fields = listOf("date", "timings", "shift", "total_hours", "ot_hours").associateWith { ot[it].asString }
        server.addRequest("ot", ot["username"].asString, fields).status = ot["status"].asString
    }

    fun item(r: Request) = mapOf(
        "id" to r.id, "emp" to server.employees[r.username]!!.reqBy(), "date" to shownDate(r.fields["date"]),
        "timings" to r.fields["timings"], "shift" to r.fields["shift"], "total_hours" to r.fields["total_hours"],
        "ot_hours" to r.fields["ot_hours"]!!.toDouble(), "cur_status" to r.status
    )

    /** The list under the app's key; status false with the empty list when nothing matches. */
    fun answer(call: Call, key: String, list: List<Request>) =
        if (list.isEmpty()) call.fail("No OT records", key to emptyList<Any>()) else call.ok(key to list.map(::item))

    fun own(call: Call) = server.requests.filter { it.kind == "ot" && it.username == call["username"] }
    fun toApprove(call: Call) = call.user?.let { server.pendingFor(it, "ot") }.orEmpty()

    server.route("othistoryess") { call -> answer(call, "ot_history", own(call)) }
    server.route("othistoryfilter") { call ->
        answer(call, "ot_history", own(call).filter { inRange(it.fields["date"], call["from_date"], call["to_date"]) })
    }
    server.route("otpendinglist") { call -> answer(call, "ot_approver_list", toApprove(call)) }
    // The approver's filter: "All" (or nothing picked) stands for every employee.
    server.route("othistory") { call ->
        val emp = call["emp_code"]
        answer(call, "ot_approver_list", toApprove(call).filter {
            inRange(it.fields["date"], call["from_date"], call["to_date"]) &&
                (emp == "" || emp == "All" || server.employees[it.username]!!.empid == emp)
        })
    }

    // The single decision names the entry by employee code and date, with "Approve" or "Reject".
    server.route("approveot") { call ->
        val status = mapOf("Approve" to "Approved", "Reject" to "Rejected")[call["action"]]
            ?: return@route call.fail("Invalid action")
        val request = toApprove(call).firstOrNull {
            server.employees[it.username]!!.empid == call["emp_code"] && it.fields["date"] == call["date"]
        } ?: return@route call.fail("No such pending OT")
        request.status = status
        call.ok("message" to "OT $status")
    }

    server.route("otlistapprove") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val action = call["action"]
        if (action != "Approved" && action != "Rejected") return@route call.fail("Invalid action")
        val chosen = server.pendingByIds(user, "ot", call["ot_list"]) ?: return@route call.fail("No such pending OT")
        chosen.forEach { it.status = action }
        call.ok("message" to "${chosen.size} OT entries $action")
    }

    // The employees whose work the signed-in approver approves.
    server.route("emplist") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val team = server.employees.values.filter { it.approver == user.username }
        call.ok("emp_list" to team.map { mapOf("code" to it.empid, "name" to it.name) })
    }
}
