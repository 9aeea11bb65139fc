/*
 * Stand-in HR server: payroll: financial years, months, payslip, payslip download.
 */
package hrserver

fun payrollRoutes(server: HrServer) {
}
