/*
 * Stand-in HR server: work history: shifts, site check-in/out, sites, natures of work, history.
 */
package hrserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** A site visit within a shift; out_time is "" while the employee is still checked in there. */
class Visit(
    var site: String = "", var in_time: String = "", var in_loc: String = "",
    var out_time: String = "", var out_loc: String = "", var nw: String = "", var desc: String = ""
)

/** A shift of an employee; end is "" while it runs. Seed shifts give their date as days_ago. */
class Shift(
    var username: String = "", var days_ago: Long = 0, var start: String = "", var start_loc: String = "",
    var end: String = "", var end_loc: String = "", var visits: MutableList<Visit> = ArrayList()
) {
    @Transient var date: LocalDate = LocalDate.now().minusDays(days_ago)
}

private val HM = DateTimeFormatter.ofPattern("HH:mm")

fun workHistoryRoutes(server: HrServer) {
    val seed = server.seed.getValue("workhistory")
    val sites = seed.getAsJsonArray("sites").map { it as JsonObject }
    val natures = seed.getAsJsonArray("natures_of_work").map { it as JsonObject }
    seed.getAsJsonArray("shifts").forEach {
        server.shifts.add(server.gson.fromJson(it, Shift::class.java).apply { date = LocalDate.now().minusDays(days_ago) })
    }

    fun site(code: String) = sites.firstOrNull { it["code"].asString == code }
    fun siteName(code: String) = site(code)?.get("name")?.asString ?: code
    fun natureName(code: String) = natures.firstOrNull { it["code"].asString == code }?.get("name")?.asString ?: ""
    fun employee(empid: String) = server.employees.values.firstOrNull { it.empid == empid }
    fun openShift(user: Employee) = server.shifts.lastOrNull { it.username == user.username && it.end == "" }
    fun nextAction(shift: Shift?) = when {
        shift == null -> "Shift Start"
        shift.visits.isEmpty() -> "Check In"
        shift.visits.last().out_time == "" -> "Check Out"
        else -> "Check In or Shift Out"
    }
    fun hours(s: Shift): String {
        if (s.end == "") return ""
        var minutes = LocalTime.parse(s.end).toSecondOfDay() / 60 - LocalTime.parse(s.start).toSecondOfDay() / 60
        if (minutes < 0) minutes += 24 * 60
        return "${minutes / 60} hrs ${minutes % 60} mins"
    }
    fun any(value: String) = value == "" || value == "All"

    /** Whose history the caller asks for: their own, or their team's (one or "All") if they may see it. */
    fun employeesFor(call: Call, empCode: String): List<Employee>? {
        val user = call.user ?: return null
        if (call["isForOthers"] != "true") return listOf(user)
        if (!user.can_see_others_wh) return null
        val team = server.employees.values.filter { it.approver == user.username }
        return if (any(empCode)) team else team.filter { it.empid == empCode }
    }

    /** The employee whose details are asked for by emp_id, if the caller may see them. */
    fun target(call: Call): Employee? {
        val user = call.user ?: return null
        val emp = employee(call["emp_id"]) ?: return null
        return if (emp == user || (user.can_see_others_wh && emp.approver == user.username)) emp else null
    }

    fun visitMatches(v: Visit, call: Call) =
        (any(call["site_code"]) || v.site == call["site_code"]) && (any(call["nature_of_work"]) || v.nw == call["nature_of_work"])

    fun shiftsOf(emps: List<Employee>, from: LocalDate, to: LocalDate) = server.shifts.filter { s ->
        emps.any { it.username == s.username } && !s.date.isBefore(from) && !s.date.isAfter(to)
    }

    fun shiftRow(s: Shift): Map<String, Any?> {
        val emp = server.employees.getValue(s.username)
        return mapOf(
            "site_name" to s.visits.map { siteName(it.site) }.distinct().joinToString(" and "),
            "date" to s.date.format(DMY),
            "timings" to "${s.start} - ${s.end}",
            "total_hours" to hours(s),
            "cur_status" to if (s.end == "") "Shift Started" else "Shift Ended",
            "num_of_sites_visited" to s.visits.size,
            "shiftId" to s.date.toString(),
            "emp" to "${emp.empid} - ${emp.name}"
        )
    }

    fun shiftList(call: Call, emps: List<Employee>?, from: LocalDate, to: LocalDate, filtered: Boolean): Map<String, Any?> {
        if (emps == null) return call.fail("You are not allowed to see others' work history", "work_history" to emptyList<Any>())
        val list = shiftsOf(emps, from, to).filter { s -> !filtered || (any(call["site_code"]) && any(call["nature_of_work"])) || s.visits.any { visitMatches(it, call) } }
        if (list.isEmpty()) return call.fail("No Records Found", "work_history" to emptyList<Any>())
        return call.ok("work_history" to list.sortedByDescending { it.date }.map { shiftRow(it) })
    }

    server.route("SitesList") { call ->
        call.ok("sites_list" to sites)
    }

    server.route("NatureofWorkList") { call ->
        call.ok("nature_of_work_list" to natures)
    }

    server.route("Emplistforworkhistory") { call ->
        val user = employee(call["emp_id"]) ?: return@route call.fail("Invalid Employee")
        val team = server.employees.values.filter { it.approver == user.username }
        if (team.isEmpty()) return@route call.fail("No Employees Found")
        call.ok("emp_list" to team.map { mapOf("code" to it.empid, "emp_id" to it.empid, "name" to it.name) })
    }

    server.route("shiftstatus") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val shift = openShift(user)
        val last = shift?.visits?.lastOrNull()
        val day = shift?.date?.format(DMY)
        call.ok(
            "message" to "",
            "shiftStartAt" to (shift?.let { "${it.date.format(DMY)} at ${it.start}" } ?: ""),
            "shiftStartLoc" to (shift?.start_loc ?: ""),
            "checkedIn" to (last?.let { "$day at ${it.in_time}" } ?: ""),
            "checkedInLoc" to (last?.in_loc ?: ""),
            "checkedOut" to (last?.takeIf { it.out_time != "" }?.let { "$day at ${it.out_time}" } ?: ""),
            "checkedOutLoc" to (last?.out_loc ?: ""),
            "num_of_sites_visited" to (shift?.visits?.size ?: 0),
            "nextAction" to nextAction(shift)
        )
    }

    server.route("shiftstartend") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val shift = openShift(user)
        val now = LocalTime.now().format(HM)
        when (call["action"]) {
            "shiftstart" -> {
                if (shift != null) return@route call.fail("Shift already started")
                val started = Shift(user.username, 0, now, call["location"])
                server.shifts.add(started)
                call.ok(
                    "message" to "Shift Started",
                    "shiftStartAt" to "${started.date.format(DMY)} at $now",
                    "shiftStartLoc" to started.start_loc,
                    "nextAction" to nextAction(started)
                )
            }
            "shiftend" -> {
                if (shift == null) return@route call.fail("Please Start shift")
                if (shift.date.toString() != call["shiftstarted_date"]) {
                    return@route call.fail("No shift started on ${call["shiftstarted_date"]}")
                }
                if (nextAction(shift) == "Check Out") return@route call.fail("Please Check Out from current site")
                shift.end = now
                shift.end_loc = call["location"]
                call.ok("message" to "Shift Ended")
            }
            else -> call.fail("Invalid Action")
        }
    }

    server.route("checkinandout") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val shift = openShift(user) ?: return@route call.fail("Please Start shift")
        val now = LocalTime.now().format(HM)
        val day = shift.date.format(DMY)
        when (call["action"]) {
            "checkin" -> {
                if (nextAction(shift) == "Check Out") return@route call.fail("Please Check Out from current site")
                val site = site(call["sitecode"]) ?: return@route call.fail("Invalid Site")
                shift.visits.add(Visit(call["sitecode"], now, call["location"]))
                call.ok(
                    "message" to "Checked In at ${site["name"].asString}",
                    "nextAction" to nextAction(shift),
                    "checkedIn" to "$day at $now",
                    "checkedInLoc" to call["location"],
                    "site" to site["name"].asString,
                    "siteId" to call["sitecode"],
                    "num_of_sites_visited" to shift.visits.size
                )
            }
            "checkout" -> {
                val visit = shift.visits.lastOrNull()?.takeIf { it.out_time == "" }
                    ?: return@route call.fail("You are not checked in at any site")
                if (visit.site != call["sitecode"] || visit.in_time != call["checkedintime"]) {
                    return@route call.fail("You are not checked in at this site")
                }
                if (natureName(call["natureofwork"]) == "") return@route call.fail("Please Select Nature of Work")
                if (call["workdiscription"].isBlank()) return@route call.fail("Please Provide Work Description")
                visit.out_time = now
                visit.out_loc = call["location"]
                visit.nw = call["natureofwork"]
                visit.desc = call["workdiscription"]
                call.ok(
                    "message" to "Checked Out from ${siteName(visit.site)}",
                    "nextAction" to nextAction(shift),
                    "checkedOut" to "$day at $now",
                    "checkedOutLoc" to visit.out_loc,
                    "num_of_sites_visited" to shift.visits.size
                )
            }
            else -> call.fail("Invalid Action")
        }
    }

    server.route("WHShiftListMonth") { call ->
        shiftList(call, employeesFor(call, "All"), LocalDate.now().minusDays(30), LocalDate.now(), false)
    }

    server.route("WHShiftDateFilterListing") { call ->
        val from = LocalDate.parse(call["from_date"])
        val to = LocalDate.parse(call["to_date"])
        shiftList(call, employeesFor(call, call["emp_code"]), from, to, true)
    }

    server.route("WorkHistoryDetails") { call ->
        val emp = target(call) ?: return@route call.fail("No Records Found")
        val s = server.shifts.lastOrNull { it.username == emp.username && it.date.toString() == call["date"] }
            ?: return@route call.fail("No Records Found")
        val details = shiftRow(s) + mapOf(
            "shift_started_at" to s.start_loc,
            "shift_started_from" to "${s.date.format(DMY)} at ${s.start}",
            "shift_ended_at" to s.end_loc,
            "shift_ended_to" to if (s.end == "") "" else "${s.date.format(DMY)} at ${s.end}"
        )
        call.ok("work_history_details" to listOf(details))
    }

    // The first load of a day's visits and the filter over them take the same fields.
    for (suffix in listOf("WHShiftDateFilterListingTwo", "WHShiftDateFilterListingThree")) {
        server.route(suffix) { call ->
            val emps = employeesFor(call, call["emp_code"])
                ?: return@route call.fail("You are not allowed to see others' work history", "site_history" to emptyList<Any>())
            val visits = shiftsOf(emps, LocalDate.parse(call["from_date"]), LocalDate.parse(call["to_date"]))
                .flatMap { s -> s.visits.filter { visitMatches(it, call) }.map { s to it } }
            if (visits.isEmpty()) return@route call.fail("No Records Found", "site_history" to emptyList<Any>())
            call.ok("site_history" to visits.map { (s, v) ->
                mapOf(
                    "site" to siteName(v.site),
                    "siteId" to v.site,
                    "cur_status" to if (v.out_time == "") "Checked In" else "Checked Out",
                    "checkedInLoc" to v.in_loc,
                    "checkedOutLoc" to v.out_loc,
                    "checkedInDateTime" to "${s.date.format(DMY)} at ${v.in_time}",
                    "checkedOutDateTime" to if (v.out_time == "") "" else "${s.date.format(DMY)} at ${v.out_time}"
                )
            })
        }
    }

    server.route("WHVisitedSiteDetails") { call ->
        val emp = target(call) ?: return@route call.fail("No Records Found")
        val found = server.shifts.filter { it.username == emp.username && it.date.toString() == call["date"] }
            .flatMap { s -> s.visits.map { s to it } }
            .lastOrNull { (_, v) -> (siteName(v.site) == call["site"] || v.site == call["site"]) && v.in_time == call["checkedInTime"] }
            ?: return@route call.fail("No Records Found")
        val (s, v) = found
        call.ok("site_visit_details" to listOf(mapOf(
            "site" to siteName(v.site),
            "cur_status" to if (v.out_time == "") "Checked In" else "Checked Out",
            "checkedInDate" to s.date.format(DMY),
            "checkedInTime" to v.in_time,
            "checkedInLoc" to v.in_loc,
            "checkedOutDate" to if (v.out_time == "") "" else s.date.format(DMY),
            "checkedOutTime" to v.out_time,
            "checkedOutLoc" to v.out_loc,
            "nature_of_work" to natureName(v.nw),
            "work_desc" to v.desc
        )))
    }
}
