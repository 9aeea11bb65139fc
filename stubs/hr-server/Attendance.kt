/*
 * Stand-in HR server: attendance: this month, punch times, swipe regularization, on duty, mark attendance.
 */
package hrserver

fun attendanceRoutes(server: HrServer) {
}
