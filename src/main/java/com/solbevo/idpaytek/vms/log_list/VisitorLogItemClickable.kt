/*
 * Declares three callbacks for an implementer to receive, each taking string arguments.
 */
package com.solbevo.idpaytek.vms.log_list

interface VisitorLogItemClickable {

	fun onVisitorLogItemClick(id:String)

	fun onVisitorLogAction(id:String,action:String)

	fun onVisitorImgClick(image:String)
}
