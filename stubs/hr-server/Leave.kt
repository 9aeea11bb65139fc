/*
 * Stand-in HR server: leave: types, apply, history, details, cancel, balance.
 */
package hrserver

fun leaveRoutes(server: HrServer) {
}
