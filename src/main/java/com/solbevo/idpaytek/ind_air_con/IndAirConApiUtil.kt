package com.solbevo.idpaytek.ind_air_con

import com.solbevo.idpaytek.util.PrefUtil

class IndAirConApiUtil {

    companion object {
        val shiftStartAction = "shiftstart"
        val shiftEndAction = "shiftend"
        val checkInAction = "checkin"
        val checkOutAction = "checkout"


        /**
         * Built from the stored baseUrl on each read, so a company code entered later reaches them.
         */
        val shiftStartEndApiUrl get() = PrefUtil.baseUrl + "shiftstartend"
        val checkInOutApiUrl get() = PrefUtil.baseUrl + "checkinandout"
    }
}
