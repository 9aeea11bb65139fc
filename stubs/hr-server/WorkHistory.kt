/*
 * Stand-in HR server: work history: shifts, site check-in/out, sites, natures of work, history.
 */
package hrserver

fun workHistoryRoutes(server: HrServer) {
}
