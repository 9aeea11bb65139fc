/*
 * Stand-in HR server: EWF: eligibility, years, fund components, payments.
 */
package hrserver

fun ewfRoutes(server: HrServer) {
}
