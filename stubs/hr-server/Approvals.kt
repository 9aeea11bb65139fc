/*
 * Stand-in HR server: approvals of SR, OD and leave: pending lists, details, decisions.
 */
package hrserver

fun approvalRoutes(server: HrServer) {
}
