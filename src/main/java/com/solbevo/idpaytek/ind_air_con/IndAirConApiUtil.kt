package com.solbevo.idpaytek.ind_air_con

import com.solbevo.idpaytek.util.PrefUtil

class IndAirConApiUtil {

    companion object {
        val shiftStartAction = "shiftstart"
        val shiftEndAction = "shiftend"
        val checkInAction = "checkin"
        val checkOutAction = "checkout"


        /**
         * These URLs are built once when the companion is initialised, so later baseUrl changes
         * don't reach them.
         */
        val shiftStartEndApiUrl = PrefUtil.baseUrl + "shiftstartend"
        val checkInOutApiUrl = PrefUtil.baseUrl + "checkinandout"
    }
}
