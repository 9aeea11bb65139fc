/*
 * Maps a stored client ID to a client name from a fixed in-memory table and uses that name to set
 * the module access flags kept in preferences. getClient rebuilds the table on every call, then
 * searches it in order. moduleAndSubModuleSetup reads the client ID from PrefUtil, resolves it,
 * and writes flags only for the two known names.
 */
package com.solbevo.idpaytek.attendance

import android.content.Context
import com.solbevo.idpaytek.util.PrefUtil

class ClientUtil {
    companion object {
        private var clientList = ArrayList<Client>()
        const val INDAIRCON = "INDAIRCON"
        const val IKA = "IKA"
        const val INDAIRCON_MARK_ATTENDANCE = 101
        const val IKA_MARK_ATTENDANCE = 102
        const val IAC_EG = 201
        const val IDOS_EG = 202
        private fun saveClients(){
            // Clearing first keeps repeated getClient calls from piling up duplicate entries.
            clientList.clear()
            var client = Client("INDAIRCON","100011")
            clientList.add(client)
            client = Client("INDAIRCON","100010")
            clientList.add(client)
            client = Client("IKA","100009")
            clientList.add(client)
            client = Client("IKA","100012")
            clientList.add(client)
        }

        fun getClient(id:String): String {
            saveClients()
            for(client in clientList){
                if(client.id == id){
                    return client.name!!
                }
            }
            return ""
        }
        class Client(var name:String? = "", var id:String? ="")

    }

    fun moduleAndSubModuleSetup(context: Context){
        val prefUtil = PrefUtil(context)
        val clientID = prefUtil.clientID
        // An unknown ID resolves to the empty string, which matches neither branch, so no flags
        // are written.
        when(getClient(clientID!!)){
            IKA -> {
                prefUtil.saveVmsAccess(false)
                prefUtil.saveWhAccess(false)
                prefUtil.saveOtAccess(false)
                prefUtil.saveEgAccess(false)
                prefUtil.savePayRollAccess(false)
            }
            INDAIRCON -> {
                prefUtil.saveVmsAccess(false)
                prefUtil.saveWhAccess(true)
                prefUtil.saveOtAccess(true)
                prefUtil.saveEgAccess(true)
            }
        }
    }
}
