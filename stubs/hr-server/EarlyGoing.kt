/*
 * Stand-in HR server: early going: balance, hours, apply, history, cancel, approvals.
 */
package hrserver

fun earlyGoingRoutes(server: HrServer) {
}
