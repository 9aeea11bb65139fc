/*
 * Stand-in for the company's HR server, which can't be had here. It serves every endpoint the app
 * calls (form-encoded POSTs to /api/<suffix>, answered with the JSON keys the app's response
 * classes name) from the seed data in seed/, and keeps all state in memory. Tests start it
 * in-process on a free port; `main` starts it alone (see the README).
 */
package hrserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/** One request: its form fields, and the signed-in employee that its username names. */
class Call(val server: HrServer, val form: Map<String, String>) {
    operator fun get(name: String): String = form[name] ?: ""
    val user: Employee? get() = server.employees[this["username"]]

    /** status true, the caller's device id for the app's session check, and the given keys. */
    fun ok(vararg pairs: Pair<String, Any?>): Map<String, Any?> =
        mapOf("status" to true, "imei" to (user?.imei ?: "")) + pairs

    fun fail(message: String, vararg pairs: Pair<String, Any?>): Map<String, Any?> =
        mapOf("status" to false, "message" to message, "imei" to (user?.imei ?: "")) + pairs
}

/** An employee as seed/core.json gives it; imei is the device the last sign-in came from. */
class Employee(
    val username: String = "",
    var password: String = "",
    val empid: String = "",
    val name: String = "",
    val mobilenumber: String = "",
    val designation: String = "",
    val department: String = "",
    val type_of_user: String = "",
    val is_approver: Boolean = false,
    val approver: String = "",
    val can_see_others_wh: Boolean = false,
    var imei: String = "",
    var temp_password: String? = null
)

/** How the app shows dates: "dd-MM-yyyy". */
internal val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

/**
 * A request an employee made ("sr", "od", "leave", "eg", "ot"), with the fields the app sent and
 * the approver's decision: "Pending", "Approved", "Rejected" or "Cancelled".
 */
class Request(
    val kind: String,
    val id: Int,
    val username: String,
    val fields: MutableMap<String, String>,
    var status: String = "Pending",
    val appliedAt: String = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).format(Date())
)

class HrServer(port: Int = 0, seedDir: File = File(System.getProperty("hr.seed", "stubs/hr-server/seed"))) {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    /** Each seed file, by name without ".json". */
    val seed: Map<String, JsonObject> = seedDir.listFiles { f -> f.name.endsWith(".json") }!!
        .associate { it.name.removeSuffix(".json") to gson.fromJson(it.readText(), JsonObject::class.java) }
    val employees: MutableMap<String, Employee> = LinkedHashMap()
    /** What employees applied for, of every kind, in the order applied. */
    val requests: MutableList<Request> = ArrayList()
    /** Every shift (WorkHistory.kt), seed ones first, then in the order they were started. */
    val shifts: MutableList<Shift> = ArrayList()
    /** Every asset holding (Assets.kt), oldest first, and the transfers waiting to be accepted. */
    val holdings: MutableList<Holding> = ArrayList()
    val transfers: MutableList<Transfer> = ArrayList()
    /** The suffixes of the calls answered so far, in order (tests wait on calls that show nothing). */
    val served: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private val routes = HashMap<String, (Call) -> Any>()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The app's base URL: the app appends "api/" and then each endpoint's suffix. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun addRequest(kind: String, username: String, fields: Map<String, String>): Request {
        val request = Request(kind, requests.size + 1, username, fields.toMutableMap())
        requests.add(request)
        return request
    }

    /** The requests of a kind that wait for this approver's decision. */
    fun pendingFor(approver: Employee, kind: String): List<Request> = requests.filter {
        it.kind == kind && it.status == "Pending" && employees[it.username]?.approver == approver.username
    }

    fun route(suffix: String, handler: (Call) -> Any) {
        routes[suffix] = handler
    }

    init {
        seed.getValue("core").getAsJsonArray("employees").forEach {
            val e = gson.fromJson(it, Employee::class.java)
            employees[e.username] = e
        }
        coreRoutes(this)
        attendanceRoutes(this)
        leaveRoutes(this)
        payrollRoutes(this)
        approvalRoutes(this)
        earlyGoingRoutes(this)
        overtimeRoutes(this)
        workHistoryRoutes(this)
        assetRoutes(this)
        ewfRoutes(this)
        http.createContext("/api/") { exchange -> serve(exchange) }
        http.createContext("/remoteconfig") { exchange ->
            respond(exchange, 200, gson.toJson(seed.getValue("core").get("remote_config")))
            served.add("remoteconfig")
        }
    }

    fun start(): HrServer {
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun serve(exchange: HttpExchange) {
        val suffix = exchange.requestURI.path.removePrefix("/api/")
        val handler = routes[suffix]
        if (exchange.requestMethod != "POST" || handler == null) {
            respond(exchange, 404, """{"status":false,"message":"No such endpoint: $suffix"}""")
            return
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val form = body.split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val answer = try {
            synchronized(this) { handler(Call(this, form)) }
        } catch (e: Exception) {
            e.printStackTrace()
            respond(exchange, 500, """{"status":false,"message":"Server Error"}""")
            return
        }
        respond(exchange, 200, gson.toJson(answer))
        served.add(suffix)
    }

    private fun respond(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** Starts the server alone on 127.0.0.1, port from -Dhr.port (default 8080). */
fun main() {
    val server = HrServer(System.getProperty("hr.port", "8080").toInt()).start()
    println("HR server stand-in at ${server.url} (client validation: ${server.url}api/apiclientvalidation)")
}
