/*
 * Callback for a tapped dashboard item, passing its type and name.
 */
package com.solbevo.idpaytek.dashboard

interface DashboardItemClickable {
  fun onClickItem(type: Int?, name: String?)
}
