package com.solbevo.idpaytek.attendance.sr

/**
 * What the SR/OD details screen shows; ActivitySrOdDetailsBindingImpl reads and writes the first
 * six through their getters and setters.
 */
class SrOdDetailModel {
    var date: String? = null
    var inTime: String? = null
    var outTime: String? = null
    var status: String? = null
    var type: String? = null
    var reason: String? = null
    var dummy: String? = null
}
