/*
 * Stand-in HR server: attendance: this month, punch times, swipe regularization, on duty, mark attendance.
 * seed/attendance.json gives each employee's punches by day of the month (for every past day), and
 * the on-duty types; marks made through the app are kept for their date, and an approved swipe
 * regularization replaces that day's punches.
 */
package hrserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** The app sends yyyy-MM-dd, and MarkAttendanceActivity unpadded yyyy-M-d; lists show dd-MM-yyyy. */
private val ATT_LOOSE = DateTimeFormatter.ofPattern("yyyy-M-d")

private fun attDay(text: String): LocalDate? = try { LocalDate.parse(text, ATT_LOOSE) } catch (e: Exception) { null }
private fun attShown(text: String): String = attDay(text)?.format(DMY) ?: text
private fun attClock(text: String): String? = try { LocalTime.parse(text, DateTimeFormatter.ofPattern("H:m")).toString() } catch (e: Exception) { null }

/** One day's punches; status is "P", "A", "SP" (a single punch) or "A/P" (half a day). */
private class AttPunches(var inTime: String, var outTime: String, var status: String)

fun attendanceRoutes(server: HrServer) {
    val seed = server.seed.getValue("attendance")
    val people = seed.getAsJsonObject("attendance")
    val marked = HashMap<String, MutableMap<LocalDate, AttPunches>>()

    fun punchesOn(username: String, date: LocalDate): AttPunches? {
        val sr = server.requests.lastOrNull {
            it.kind == "sr" && it.username == username && it.status == "Approved" && attDay(it.fields["date"] ?: "") == date
        }
        val own = marked[username]?.get(date) ?: if (date.isBefore(LocalDate.now())) {
            people.getAsJsonObject(username)?.getAsJsonArray("days")?.map { it as JsonObject }
                ?.firstOrNull { it["day"].asInt == date.dayOfMonth }
                ?.let { AttPunches(it["in_time"].asString, it["out_time"].asString, it["status"].asString) }
        } else null
        if (sr == null) return own
        val p = own ?: AttPunches("", "", "P")
        return AttPunches(sr.fields["in_time"].orEmpty().ifEmpty { p.inTime }, sr.fields["out_time"].orEmpty().ifEmpty { p.outTime }, "P")
    }

    fun attendance(call: Call, from: LocalDate, to: LocalDate): List<Map<String, String>> {
        val shift = people.getAsJsonObject(call["username"])?.get("shift")?.asString ?: ""
        val last = minOf(to, LocalDate.now())
        return (0..ChronoUnit.DAYS.between(from, last)).mapNotNull { n ->
            val date = from.plusDays(n)
            punchesOn(call["username"], date)?.let { p ->
                val hours = if (p.inTime == "" || p.outTime == "") "00:00" else {
                    val minutes = ChronoUnit.MINUTES.between(LocalTime.parse(p.inTime), LocalTime.parse(p.outTime))
                    String.format("%02d:%02d", minutes / 60, minutes % 60)
                }
                mapOf("date" to date.format(DMY), "in_time" to p.inTime, "out_time" to p.outTime,
                    "total_hours" to hours, "status" to p.status, "shift" to shift)
            }
        }
    }

    fun attendanceAnswer(call: Call, from: LocalDate, to: LocalDate): Map<String, Any?> {
        val list = attendance(call, from, to)
        return if (list.isEmpty()) call.fail("No Attendance Records Found", "attendance_list" to list)
        else call.ok("attendance_list" to list)
    }

    server.route("thismonthattendance") { call ->
        call.user ?: return@route call.fail("Invalid Username")
        attendanceAnswer(call, LocalDate.now().withDayOfMonth(1), LocalDate.now())
    }

    server.route("thismonthattendancefilter") { call ->
        call.user ?: return@route call.fail("Invalid Username")
        val from = attDay(call["from_date"])
        val to = attDay(call["to_date"])
        if (from == null || to == null || from.isAfter(to)) return@route call.fail("Invalid Dates", "attendance_list" to emptyList<Any>())
        attendanceAnswer(call, from, to)
    }

    server.route("getpunchtimings") { call ->
        call.user ?: return@route call.fail("Invalid Username")
        val date = attDay(call["date"]) ?: return@route call.fail("Invalid Date")
        val p = punchesOn(call["username"], date)
        if (p == null || p.inTime == "" && p.outTime == "") return@route call.fail("No Punches Found")
        call.ok("swipe_in" to p.inTime.ifEmpty { "NA" }, "swipe_out" to p.outTime.ifEmpty { "NA" })
    }

    /** The employee's requests of a kind, as applied (username and session dropped). */
    fun own(call: Call, kind: String) = server.requests.filter { it.kind == kind && it.username == call["username"] }
    fun live(r: Request) = r.status == "Pending" || r.status == "Approved"
    fun applied(call: Call) = call.form - "username" - "session_id"

    // ApplySRActivity toasts the "Message" key on both branches.
    server.route("applysr") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username", "Message" to "Invalid Username")
        val date = attDay(call["date"])
        if (date == null || date.isAfter(LocalDate.now())) {
            return@route call.fail("Please Provide a Past Date", "Message" to "Please Provide a Past Date")
        }
        if (own(call, "sr").any { live(it) && attDay(it.fields["date"]!!) == date }) {
            val message = "Swipe Regularization already applied for ${date.format(DMY)}"
            return@route call.fail(message, "Message" to message)
        }
        server.addRequest("sr", user.username, applied(call))
        call.ok("Message" to "Swipe Regularization Applied Successfully")
    }

    fun history(call: Call, kind: String, key: String): Map<String, Any?> {
        val from = attDay(call["from_date"])
        val to = attDay(call["to_date"])
        val rows = if (from == null || to == null) emptyList() else own(call, kind).filter {
            val start = attDay(it.fields["date"] ?: it.fields["from_date"]!!)!!
            val end = attDay(it.fields["to_date"] ?: it.fields["date"]!!)!!
            !start.isAfter(to) && !end.isBefore(from)
        }.map {
            val f = it.fields
            mapOf("type" to f["type"], "date" to attShown(f["date"] ?: f["from_date"]!!), "in_time" to f["in_time"],
                "out_time" to f["out_time"], "from_date" to f["from_date"]?.let(::attShown), "to_date" to f["to_date"]?.let(::attShown),
                "applied_date_time" to it.appliedAt, "status" to it.status)
        }
        return if (rows.isEmpty()) call.fail("No Records Found", key to rows) else call.ok(key to rows)
    }

    server.route("srhistory") { call -> history(call, "sr", "sr_list") }
    server.route("ondutyhistory") { call -> history(call, "od", "od_list") }

    server.route("rsdetails") { call ->
        val sr = own(call, "sr").lastOrNull { attDay(it.fields["date"]!!) == attDay(call["date"]) }
            ?: return@route call.fail("No Swipe Regularization on ${call["date"]}")
        call.ok("date" to attShown(sr.fields["date"]!!), "in_time" to sr.fields["in_time"], "out_time" to sr.fields["out_time"],
            "type" to sr.fields["type"], "appliedstatus" to sr.status, "reason" to sr.fields["reason"])
    }

    server.route("oddetailsonselecteddate") { call ->
        val date = attDay(call["date"])
        val od = own(call, "od").lastOrNull {
            date != null && !date.isBefore(attDay(it.fields["from_date"]!!)) && !date.isAfter(attDay(it.fields["to_date"]!!))
        } ?: return@route call.fail("No On Duty on ${call["date"]}")
        call.ok("from_date" to attShown(od.fields["from_date"]!!), "to_date" to attShown(od.fields["to_date"]!!),
            "from_time" to od.fields["in_time"], "to_time" to od.fields["out_time"], "type" to od.fields["type"],
            "reason" to od.fields["reason"], "od_status" to od.status)
    }

    server.route("cancelsr") { call ->
        val sr = own(call, "sr").lastOrNull { it.status == "Pending" && attDay(it.fields["date"]!!) == attDay(call["date"]) }
            ?: return@route call.fail("No pending Swipe Regularization on ${call["date"]}")
        sr.status = "Cancelled"
        call.ok("message" to "Swipe Regularization Cancelled")
    }

    server.route("odtypesddl") { call ->
        call.ok("Od_types" to seed.getAsJsonArray("od_types").map { mapOf("name" to it.asString) })
    }

    server.route("applyonduty") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val from = attDay(call["from_date"])
        val to = attDay(call["to_date"])
        if (from == null || to == null || from.isAfter(to)) return@route call.fail("From Date Can't be greater than to Date")
        if (call["type"].isBlank()) return@route call.fail("Please Select On Duty Type")
        if (own(call, "od").any { live(it) && !attDay(it.fields["from_date"]!!)!!.isAfter(to) && !attDay(it.fields["to_date"]!!)!!.isBefore(from) }) {
            return@route call.fail("On Duty already applied for these dates")
        }
        server.addRequest("od", user.username, applied(call))
        call.ok("message" to "On Duty Applied Successfully")
    }

    // MarkAttendanceActivity sends no action: the first mark of a day is its in time, later ones
    // its out time. IkaMarkAttendanceActivity sends action CheckIn or CheckOut.
    server.route("markattendance") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val date = attDay(call["date"]) ?: return@route call.fail("Invalid Date")
        val at = attClock(call["time"]) ?: return@route call.fail("Invalid Time")
        if (call["lat"].isBlank() || call["lng"].isBlank()) return@route call.fail("Unable to fetch your location!")
        val mine = marked.getOrPut(user.username) { HashMap() }
        val p = mine[date] ?: AttPunches("", "", "SP")
        val checkIn = when (call["action"]) { "CheckIn" -> true; "CheckOut" -> false; else -> p.inTime == "" }
        if (checkIn && p.inTime != "") return@route call.fail("Already Checked In at ${p.inTime}")
        if (!checkIn && p.inTime == "") return@route call.fail("Please Check In first")
        if (checkIn) p.inTime = at else p.outTime = at
        p.status = if (p.outTime == "") "SP" else "P"
        mine[date] = p
        call.ok("message" to (if (checkIn) "Checked In at $at" else "Checked Out at $at"))
    }
}
