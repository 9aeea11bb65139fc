/*
 * Stand-in HR server: EWF: eligibility, years, fund components, payments.
 */
package hrserver

import com.google.gson.JsonObject

fun ewfRoutes(server: HrServer) {
    val seed = server.seed.getValue("ewf")
    fun list(key: String) = seed.getAsJsonArray(key).map { it as JsonObject }
    val components = list("components")

    fun eligible(user: Employee) = seed.getAsJsonArray("eligible").any { it.asString == user.username }

    /** The employee whose fund is asked for (the caller, or emp_id for the eligible), else the refusal. */
    fun whose(call: Call, others: Boolean, empty: Pair<String, Any>): Any {
        val user = call.user ?: return call.fail("Invalid Username", empty)
        if (!others) return user
        if (!eligible(user)) return call.fail("Not Eligible", empty)
        return server.employees.values.firstOrNull { it.empid == call["emp_id"] } ?: call.fail("Invalid Employee", empty)
    }

    /** One component of the employee's fund for the year, with its payments and what is left. */
    fun fund(emp: Employee, year: String, allocation: JsonObject): Map<String, Any?> {
        val code = allocation["component"].asString
        val payments = list("payments").filter {
            it["username"].asString == emp.username && it["year"].asString == year && it["component"].asString == code
        }
        val allocated = allocation["allocated"].asDouble
        val utilized = payments.sumOf { it["amount"].asDouble }
        return mapOf(
            "component_code" to code,
            "component_name" to components.first { it["code"].asString == code }["name"].asString,
            "allocated_amount" to allocated,
            "utilized_amount" to utilized,
            "balance_amount" to allocated - utilized,
            "payment_details" to payments.map {
                mapOf(
                    "amount" to it["amount"].asDouble,
                    "payment_date" to it["date"].asString,
                    "pay_mode" to it["mode"].asString,
                    "description" to it["description"].asString
                )
            }
        )
    }

    fun allocations(emp: Employee, year: String) =
        list("allocations").filter { it["username"].asString == emp.username && it["year"].asString == year }

    server.route("ewfeligibility") { call ->
        val user = call.user ?: return@route call.fail("Invalid Username", "ewf_eligibility" to false)
        call.ok("ewf_eligibility" to eligible(user))
    }

    server.route("ewfyear") { call ->
        call.ok("Years" to seed["years"], "type_of_year" to seed["type_of_year"].asString)
    }

    for ((suffix, others) in listOf("ewfcomponents" to false, "ewfothercomponents" to true)) {
        server.route(suffix) { call ->
            val emp = whose(call, others, "components_list" to emptyList<Any>())
            if (emp !is Employee) return@route emp
            val funds = allocations(emp, call["Year"]).map { fund(emp, call["Year"], it) - "payment_details" }
            if (funds.isEmpty()) return@route call.fail("No Records Found", "components_list" to emptyList<Any>())
            call.ok("Year" to call["Year"], "components_list" to funds)
        }
    }

    for ((suffix, others) in listOf("ewfcomponentsindetails" to false, "ewfothercomponentsindetails" to true)) {
        server.route(suffix) { call ->
            val emp = whose(call, others, "payment_details" to emptyList<Any>())
            if (emp !is Employee) return@route emp
            val allocation = allocations(emp, call["Year"]).firstOrNull { it["component"].asString == call["component_code"] }
                ?: return@route call.fail("No Records Found", "payment_details" to emptyList<Any>())
            call.ok(*fund(emp, call["Year"], allocation).toList().toTypedArray())
        }
    }
}
