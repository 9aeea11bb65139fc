/*
 * Stand-in HR server: assets tracking: transfers, assets with me / others / the controller.
 */
package hrserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * An asset in an employee's hands: "With" them until it is "Returned" to the store or "Handed over"
 * to someone else (closed on that day). An asset no one holds is with the controller, in the store.
 */
class Holding(
    val uid: String, val holder: String, val givenBy: String, val on: LocalDate, val time: String,
    val returnBy: LocalDate?, val remarks: String
) {
    var status = "With"
    var closed: LocalDate? = null
    var closedRemarks = ""
}

/** Assets given (by) one employee or the controller to (to) another, waiting for them to accept. */
class Transfer(
    val refnum: String, val by: String, val to: String, val uids: List<String>, val returnBy: LocalDate?,
    val remarks: String
) {
    var status = "Pending"
    var rejectRemarks = ""
}


fun assetRoutes(server: HrServer) {
    val seed = server.seed.getValue("assets")
    fun list(key: String) = seed.getAsJsonArray(key).map { it as JsonObject }
    fun names(key: String) = seed.getAsJsonArray(key).map { it.asString }
    val categories = list("categories")
    val groups = list("groups")
    val items = list("items")
    val assets = list("assets")
    val today = LocalDate.now()
    // Seed dates are days from today: negative in the past, positive ahead.
    fun day(o: JsonObject, key: String) = o[key]?.let { today.plusDays(it.asLong) }
    list("holdings").forEach {
        server.holdings.add(Holding(
            it["uid"].asString, it["holder"].asString, it["given_by"].asString, day(it, "on")!!,
            it["time"].asString, day(it, "return_by"), it["remarks"].asString
        ).apply {
            status = it["status"]?.asString ?: "With"
            closed = day(it, "closed_on")
            closedRemarks = it["closed_remarks"]?.asString ?: ""
        })
    }
    list("transfers").forEach {
        server.transfers.add(Transfer(
            it["trans_refnum"].asString, it["by"].asString, it["to"].asString,
            it.getAsJsonArray("uids").map { uid -> uid.asString }, day(it, "return_by"), it["remarks"].asString
        ))
    }

    fun date(d: LocalDate?) = d?.format(DMY) ?: "01-01-0001"
    fun any(value: String) = value == "" || value == "All"
    fun name(username: String) = server.employees[username]?.name ?: "Asset Controller"
    fun item(code: String) = items.first { it["item_code"].asString == code }
    fun group(code: String) = groups.first { it["group_code"].asString == code }
    fun asset(uid: String) = assets.firstOrNull { it["uid_no"].asString == uid }
    fun heldBy(uid: String) = server.holdings.lastOrNull { it.uid == uid && it.status == "With" }
    fun groupsOf(category: String) = groups.filter { any(category) || it["category"].asString == category }
    fun itemsOf(category: String, group: String) = items.filter { i ->
        groupsOf(category).any { it["group_code"] == i["group"] } && (any(group) || i["group"].asString == group)
    }

    /** The asset unit with its item, group and category names. */
    fun assetInfo(a: JsonObject): Map<String, Any?> {
        val i = item(a["item"].asString)
        val g = group(i["group"].asString)
        return server.gson.fromJson(a, Map::class.java).mapKeys { it.key as String } + mapOf(
            "item_code" to i["item_code"].asString,
            "item_name" to i["item_name"].asString,
            "group_name" to g["group_name"].asString,
            "category_name" to categories.first { it["category_code"] == g["category"] }["category_name"].asString
        )
    }

    fun holdingInfo(h: Holding): Map<String, Any?> {
        val holder = server.employees[h.holder]
        return assetInfo(asset(h.uid)!!) + mapOf(
            "emp_id" to holder?.empid,
            "emp_name" to holder?.name,
            "givenby_username" to name(h.givenBy),
            "transferred_date" to date(h.on),
            "transferred_time" to h.time,
            "transfer_remarks" to h.remarks,
            "transferred_remarks" to h.remarks,
            "remarks" to h.remarks,
            "return_date" to date(h.returnBy),
            "item_return_date" to date(h.returnBy),
            "returned_date" to date(h.closed.takeIf { h.status == "Returned" }),
            "returned_remarks" to if (h.status == "Returned") h.closedRemarks else "",
            "handedover_date" to date(h.closed.takeIf { h.status == "Handed over" }),
            "handedover_remarks" to if (h.status == "Handed over") h.closedRemarks else ""
        )
    }

    /** The holdings of one kind ("All", "Present Assets Listing", "Returned", "Handed over"). */
    fun ofType(type: String, list: List<Holding>): List<Holding>? = when (type) {
        "All" -> list
        "Present Assets Listing" -> list.filter { it.status == "With" }
        "Returned", "Handed over" -> list.filter { it.status == type }
        else -> null
    }

    fun inItems(uid: String, category: String, group: String, itemCode: String): Boolean {
        val code = asset(uid)!!["item"].asString
        return itemsOf(category, group).any { it["item_code"].asString == code } && (any(itemCode) || code == itemCode)
    }

    fun canSeeOthers(user: Employee) = user.username in names("others_access")
    fun isController(user: Employee) = user.username in names("controllers")

    server.route("assetdaysbefore") { call ->
        call.ok("days_before" to seed["days_before"].asInt)
    }

    server.route("asseteligibility") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (canSeeOthers(user)) call.ok() else call.fail("Not Eligible")
    }

    server.route("assetscontrolleraccess") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (isController(user)) call.ok() else call.fail("Not Eligible")
    }

    for (suffix in listOf("owntranctiontypeddl", "othertranctiontypeddl")) {
        server.route(suffix) { call ->
            call.ok("type_of_transaction" to names("transaction_types").map { mapOf("name" to it) })
        }
    }

    server.route("categories") { call ->
        call.ok("category_list" to categories)
    }

    server.route("groupstodisplay") { call ->
        call.ok("group_list" to groupsOf(call["category_code"]).map {
            mapOf("group_code" to it["group_code"].asString, "group_name" to it["group_name"].asString)
        })
    }

    server.route("itemsbasedoncategoryandgroup") { call ->
        call.ok("items_list" to itemsOf(call["category_code"], call["group_code"]).map {
            mapOf("item_code" to it["item_code"].asString, "item_name" to it["item_name"].asString)
        })
    }

    fun pendingFor(user: Employee) = server.transfers.filter { it.to == user.username && it.status == "Pending" }

    server.route("assetstransferred") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val pending = pendingFor(user)
        if (pending.isEmpty()) return@route call.fail("No Pending Confirmations", "item_list" to emptyList<Any>())
        call.ok("item_list" to pending.map {
            mapOf("trans_refnum" to it.refnum, "issued_by" to name(it.by), "total_items" to it.uids.size)
        })
    }

    server.route("assetnotifytransfers") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val t = pendingFor(user).firstOrNull { it.refnum == call["trans_refnum"] }
            ?: return@route call.fail("Invalid Reference Number")
        call.ok(
            "trans_refnum" to t.refnum,
            "trans_by_username" to name(t.by),
            "item_count" to t.uids.size,
            "item_list" to t.uids.map { assetInfo(asset(it)!!) }
        )
    }

    server.route("assetnotifytransferstatus") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val t = server.transfers.firstOrNull { it.refnum == call["trans_refnum"] && it.to == user.username }
            ?: return@route call.fail("Invalid Reference Number")
        if (t.status != "Pending") return@route call.fail("This transfer is already ${t.status}")
        when (call["user_action"]) {
            "Accept" -> {
                val now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
                for (uid in t.uids) {
                    heldBy(uid)?.apply {
                        status = "Handed over"
                        closed = LocalDate.now()
                        closedRemarks = "Handed over to ${user.name} (${t.refnum})"
                    }
                    server.holdings.add(Holding(uid, user.username, t.by, LocalDate.now(), now, t.returnBy, t.remarks))
                }
                t.status = "Accepted"
                call.ok("message" to "Assets Accepted")
            }
            "Reject" -> {
                if (call["reject_remarks"].isBlank()) return@route call.fail("Please Provide Reason")
                t.status = "Rejected"
                t.rejectRemarks = call["reject_remarks"]
                call.ok("message" to "Assets Rejected")
            }
            else -> call.fail("Invalid Action")
        }
    }

    server.route("assetswithme") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val mine = server.holdings.filter { it.holder == user.username && it.status == "With" }
        if (mine.isEmpty()) return@route call.fail("No Assets Found", "assets_with_me" to emptyList<Any>())
        call.ok("assets_with_me" to mine.map { holdingInfo(it) }, "total_assets" to mine.size)
    }

    server.route("assetswithmefilter") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val mine = ofType(call["type_of_transaction"], server.holdings.filter { it.holder == user.username })
            ?: return@route call.fail("Invalid Type of Transaction")
        val list = mine.filter { inItems(it.uid, "All", "All", call["item_code"]) }
        if (list.isEmpty()) return@route call.fail("No Assets Found", "assets_list" to emptyList<Any>())
        call.ok("assets_list" to list.map { holdingInfo(it) }, "total_assets" to list.size)
    }

    server.route("assetswithmefilterindetails") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val h = server.holdings.lastOrNull { it.holder == user.username && it.uid == call["uid_no"] }
            ?: return@route call.fail("No Details Found")
        call.ok(*holdingInfo(h).toList().toTypedArray())
    }

    server.route("assetswithothers") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (!canSeeOthers(user)) return@route call.fail("Not Eligible", "assets_with_others" to emptyList<Any>())
        val list = server.holdings.filter { it.holder != user.username && it.status == "With" }
        if (list.isEmpty()) return@route call.fail("No Assets Found", "assets_with_others" to emptyList<Any>())
        call.ok("assets_with_others" to list.map { holdingInfo(it) }, "total_assets" to list.size)
    }

    server.route("assetswithothersfilter") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (!canSeeOthers(user)) return@route call.fail("Not Eligible")
        val others = ofType(call["type_of_transaction"], server.holdings.filter { it.holder != user.username })
            ?: return@route call.fail("Invalid Type of Transaction")
        val from = call["returnby_from_date"]
        val to = call["returnby_to_date"]
        val list = others.filter { h ->
            inItems(h.uid, call["category_code"], call["group_code"], call["item_code"]) &&
                (any(call["empid"]) || server.employees[h.holder]?.empid == call["empid"]) &&
                (from == "0001-01-01" || (h.returnBy != null && h.returnBy.toString() >= from && h.returnBy.toString() <= to))
        }
        if (list.isEmpty()) return@route call.fail("No Assets Found", "assets_list" to emptyList<Any>())
        call.ok("assets_list" to list.map { holdingInfo(it) }, "total_assets" to list.size)
    }

    server.route("assetswithothersfilterindetails") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (!canSeeOthers(user)) return@route call.fail("Not Eligible")
        val h = server.holdings.lastOrNull { it.uid == call["uid_no"] && server.employees[it.holder]?.empid == call["emp_id"] }
            ?: return@route call.fail("No Details Found")
        call.ok(*holdingInfo(h).toList().toTypedArray())
    }

    fun inStore() = assets.filter { heldBy(it["uid_no"].asString) == null }

    server.route("assetscontroller") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (!isController(user)) return@route call.fail("Not Eligible", "assets_list" to emptyList<Any>())
        val list = inStore()
        call.ok("assets_list" to list.map { assetInfo(it) }, "total_assets" to list.size)
    }

    server.route("assetscontrollerfilter") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (!isController(user)) return@route call.fail("Not Eligible")
        val list = inStore().filter {
            inItems(it["uid_no"].asString, call["category_code"], call["group_code"], call["item_code"])
        }
        if (list.isEmpty()) return@route call.fail("No Assets Found", "assets_list" to emptyList<Any>())
        call.ok("assets_list" to list.map { assetInfo(it) }, "total_assets" to list.size)
    }

    server.route("assetscontrollerfilterindetails") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (!isController(user)) return@route call.fail("Not Eligible")
        val a = inStore().firstOrNull { it["item"].asString == call["item_code"] }
            ?: return@route call.fail("No Details Found")
        call.ok(*assetInfo(a).toList().toTypedArray())
    }
}
