/*
 * Holds the typed company code that ComCodeEnterVM writes and checks.
 */
package com.solbevo.idpaytek.login

class ComCodeModel(var comCode: String) {
}
