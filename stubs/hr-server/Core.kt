/*
 * Stand-in HR server: company code, sign-in, passwords, profile, approval counts, notifications,
 * events and holidays.
 */
package hrserver

import com.google.gson.JsonObject
import kotlin.random.Random

fun coreRoutes(server: HrServer) {
    val core = server.seed.getValue("core")
    val companies = core.getAsJsonArray("companies").map { it as JsonObject }

    server.route("apiclientvalidation") { call ->
        val company = companies.firstOrNull { it["code"].asString == call["clientid"] }
            ?: return@route call.fail("Invalid Company Code")
        call.ok(
            "message" to "Company Code Verified",
            "app_url" to server.url,
            "attendance" to company["attendance"].asBoolean,
            "leave" to company["leave"].asBoolean,
            "payroll" to company["payroll"].asBoolean,
            "vms" to company["vms"].asBoolean,
            "mobileusers_count" to company["mobileusers_count"].asInt,
            "form_ids" to server.gson.toJson(company["form_ids"])
        )
    }

    server.route("user") { call ->
        val user = call.user
        if (user == null || user.password != call["password"]) {
            return@route call.fail("Invalid Username or Password")
        }
        // The session is bound to the device that signs in last.
        user.imei = call["imei"]
        call.ok(
            "message" to "Login Successful",
            "type_of_user" to user.type_of_user,
            "is_approver" to user.is_approver,
            "approver_level" to core["approver_level"].asInt,
            "od_concept" to core["od_concept"].asBoolean
        )
    }

    server.route("forgotpasswordOTP") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        user.temp_password = Random.nextInt(100000, 1000000).toString()
        call.ok("message" to "A temporary password has been sent to your registered mobile number")
    }

    fun setPassword(call: Call, user: Employee): Map<String, Any?> {
        if (call["new_password"] != call["confirm_password"]) {
            return call.fail("Passwords not matching")
        }
        user.password = call["new_password"]
        user.temp_password = null
        return call.ok("message" to "Password updated successfully")
    }

    server.route("forgotpassword") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (user.temp_password == null || user.temp_password != call["temp_password"]) {
            return@route call.fail("Invalid Temporary Password")
        }
        setPassword(call, user)
    }

    server.route("changepassword") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        if (user.password != call["old_password"]) {
            return@route call.fail("Current Password is wrong")
        }
        setPassword(call, user)
    }

    server.route("userprofile") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        call.ok(
            "empid" to user.empid,
            "name" to user.name,
            "mobilenumber" to user.mobilenumber,
            "designation" to user.designation,
            "department" to user.department,
            "imageurl" to ""
        )
    }

    server.route("canaccessworkhistory") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        call.ok("canSeeOthersWorkHistory" to user.can_see_others_wh)
    }

    server.route("pendinglistcount") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username")
        val counts = listOf("leave", "sr", "od", "ot", "eg").associateWith { server.pendingFor(user, it).size }
        call.ok(
            "leave_count" to counts["leave"],
            "sr_count" to counts["sr"],
            "od_count" to counts["od"],
            "ot_count" to counts["ot"],
            "eg_count" to counts["eg"],
            "total_count" to counts.values.sum()
        )
    }

    server.route("notification") { call ->
        val list = core.getAsJsonArray("notifications")
        if (list.size() == 0) call.fail("No Notifications") else call.ok("notificationlist" to list)
    }

    server.route("eventslist") { call ->
        val list = core.getAsJsonArray("events")
        if (list.size() == 0) call.fail("No Events") else call.ok("event_list" to list)
    }

    server.route("eventdetails") { call ->
        val event = core.getAsJsonArray("events").map { it as JsonObject }
            .firstOrNull { it["name"].asString == call["event_code"] }
            ?: return@route call.fail("No Events")
        call.ok(
            "event_details" to listOf(
                mapOf(
                    "name" to event["name"].asString,
                    "details" to event["details"].asString,
                    "from_date" to event["fromdate"].asString,
                    "to_date" to event["todate"].asString,
                    "from_time" to event["fromtime"].asString,
                    "to_time" to event["totime"].asString
                )
            )
        )
    }

    server.route("holydaylist") { call ->
        val list = core.getAsJsonArray("holidays")
        if (list.size() == 0) call.fail("No Holidays") else call.ok("holidaylist" to list)
    }
}
