/*
 * Mutable holder for one dashboard entry's title, image and count values.
 */
package com.solbevo.idpaytek.dashboard

class DashboardMenu(var title: String?, var image: Int?, var count: Int?)
