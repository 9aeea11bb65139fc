package com.solbevo.idpaytek.login

/**
 * Holds the typed username and password. Both start empty, so validation can read them at once.
 */
class LoginModel {
    var userName: String? = ""
    var pwd: String? = ""
}
