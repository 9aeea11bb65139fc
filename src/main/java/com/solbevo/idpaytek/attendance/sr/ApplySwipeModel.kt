/*
 * Holds the SR form's text fields, each starting as an empty string rather than null.
 */
package com.solbevo.idpaytek.attendance.sr

class ApplySwipeModel {
    var swipeIn: String? = ""
    var swipeOut: String? = ""
    var type: String? = ""
    var date: String? = ""
    var inTime: String? = ""
    var outTime: String? = ""
    var reason:String? = ""
}
