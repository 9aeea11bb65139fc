/*
 * Stand-in HR server: early going: balance, hours, apply, history, cancel, approvals.
 */
package hrserver

import java.time.LocalDate

fun earlyGoingRoutes(server: HrServer) {
    val eg = server.seed.getValue("earlygoing")
    val perMonth = eg["permissions_per_month"].asInt

    /** Permissions left in the month of the date ("yyyy-MM-dd"): pending and approved ones count. */
    fun balance(user: Employee, date: String): Int = perMonth - server.requests.count {
        it.kind == "eg" && it.username == user.username && it.status in listOf("Pending", "Approved") &&
            it.fields["date"].orEmpty().take(7) == date.take(7)
    }

    server.route("egbalance") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        call.ok("balance" to balance(user, LocalDate.now().toString()).toString())
    }

    server.route("egddl") { call ->
        call.user ?: return@route call.fail("Invalid Username")
        call.ok("permission_time" to eg["permission_time"])
    }

    server.route("applyeg") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        when {
            call["date"].isEmpty() -> call.fail("Please select the date")
            call["reason"].isBlank() -> call.fail("Please enter the reason")
            balance(user, call["date"]) <= 0 -> call.fail("No early going permission left for this month")
            else -> {
                server.addRequest("eg", user.username, call.form - "username" - "session_id")
                call.ok("message" to "Early going request submitted")
            }
        }
    }

    fun item(r: Request) = mapOf(
        "code" to r.id, "req_by" to server.employees[r.username]!!.reqBy(), "date" to shownDate(r.fields["date"]),
        "reason" to r.fields["reason"], "permission_time" to r.fields["permission_time"].orEmpty(), "cur_status" to r.status
    )

    /** The list under the app's key; status false with the empty list when nothing matches. */
    fun answer(call: Call, list: List<Request>) =
        if (list.isEmpty()) call.fail("No early going requests", "early_gng_history" to emptyList<Any>())
        else call.ok("early_gng_history" to list.map(::item))

    fun own(call: Call) = server.requests.filter { it.kind == "eg" && it.username == call["username"] }
    fun toApprove(call: Call) = call.user?.let { server.pendingFor(it, "eg") }.orEmpty()

    server.route("eghistory") { call -> answer(call, own(call)) }
    server.route("egfilter") { call -> answer(call, own(call).filter { inRange(it.fields["date"], call["from_date"], call["to_date"]) }) }
    server.route("eghistoryapprover") { call -> answer(call, toApprove(call)) }
    server.route("eghistoryfilter") { call ->
        answer(call, toApprove(call).filter { inRange(it.fields["date"], call["from_date"], call["to_date"]) })
    }

    server.route("canceleg") { call ->
        val request = own(call).firstOrNull { it.id.toString() == call["code"] } ?: return@route call.fail("No such request")
        if (request.status != "Pending") return@route call.fail("Only a pending request can be cancelled")
        request.status = "Cancelled"
        call.ok("message" to "Early going request cancelled")
    }

    server.route("egaction") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val action = call["action"]
        if (action != "Approved" && action != "Rejected") return@route call.fail("Invalid action")
        val request = server.pendingFor(user, "eg").firstOrNull { it.id.toString() == call["code"] }
            ?: return@route call.fail("No such pending request")
        request.status = action
        call.ok("message" to "Early going request $action")
    }

    server.route("eglistapprove") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val action = call["action"]
        if (action != "Approved" && action != "Rejected") return@route call.fail("Invalid action")
        val chosen = server.pendingByIds(user, "eg", call["eg_list"]) ?: return@route call.fail("No such pending request")
        chosen.forEach { it.status = action }
        call.ok("message" to "${chosen.size} early going requests $action")
    }
}
