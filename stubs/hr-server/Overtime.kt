/*
 * Stand-in HR server: OT: own history, the approver list, decisions, the employee list.
 */
package hrserver

fun overtimeRoutes(server: HrServer) {
}
