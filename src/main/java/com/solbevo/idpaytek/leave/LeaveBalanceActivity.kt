/*
 * Shows the user's leave balances in a three-column grid, fetched once when the screen is created.
 * onCreate sets up the helpers and the action bar, and initView binds the views and starts the
 * request. The Retrofit callback then either fills the grid through setLeaveBalance or shows the
 * server's message. In both status cases the returned imei is handed to AppUtil.checkSessionActive
 * first. The progress bar is the only shared loading state, and onLoad and afterLoad toggle it.
 */
package com.solbevo.idpaytek.leave

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.dashboard.DashboardItemClickable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class LeaveBalanceActivity : PaytekMainActivity(),DashboardItemClickable {
    private var leaveBalRV:RecyclerView ?=null
    private var loading:ProgressBar?=null
    private var activity: AppCompatActivity?=null
    private var dialogUtil:DialogUtil?=null
    private var prefUtil:PrefUtil?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leave_balance)
        // activity must be assigned before the DialogUtil and PrefUtil constructors run, since
        // both are built from it with !!.
        activity=this
        dialogUtil= DialogUtil(activity!!)
        prefUtil=PrefUtil(activity!!)
        setActionBarTitle("Leave Balance")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        initView()
    }

    override fun onClickItem(type: Int?, name: String?) {

    }

    private fun initView() {
        leaveBalRV=findViewById(R.id.leave_bal_rv)
        leaveBalRV!!.layoutManager=GridLayoutManager(this,3)
        // loading is bound before getLeaveBalanceApi runs, because onLoad dereferences it straight
        // away.
        loading=findViewById(R.id.leave_bal_progress)
        getLeaveBalanceApi()
    }

    private fun setLeaveBalance(leaveBalList: List<LeaveBalanceItem>){
        // A new adapter is built for each successful reply and replaces whatever list the grid
        // showed before.
        val adapter=LeaveBalGridAdapter(leaveBalList)
        leaveBalRV!!.adapter=adapter
        leaveBalRV!!.setHasFixedSize(true)
    }
    private fun getLeaveBalanceApi() {
        // The spinner shows here, and every response and failure path below hides it.
        onLoad()
        val retrofit= ApiClient.getRetrofit()
        val callable=retrofit!!.create(LeaveApiCallable::class.java)
        val util=PrefUtil(this)
        // The base URL from PrefUtil plus "leavebalance" forms the absolute address. Retrofit on
        // Android delivers this callback on the main thread, so the views can be changed directly.
        callable.getLeaveBalance(PrefUtil.getBaseUrl()+ "leavebalance", util.userName, util.sessionID!!)
            .enqueue(object : Callback<LeaveBalApiResponse>{
                override fun onResponse(
                    call: Call<LeaveBalApiResponse>,
                    response: Response<LeaveBalApiResponse>
                ) {
                    val code= response.code()
                    // Only HTTP 200 is read. Any other code just hides the spinner and shows the
                    // user no message.
                    if (code== HttpURLConnection.HTTP_OK){
                        if(response.body()!!.status == true){
                            val imei = response.body()!!.imei

                            AppUtil.checkSessionActive(imei!!,activity!!)
                            val leaveBalList=response.body()!!.leaveBalance

                            setLeaveBalance(leaveBalList!!)

                            afterLoad()
                        }
                        else{
                            // A false status still carries an imei for the session check, and its
                            // message is shown as a toast.
                            val imei = response.body()!!.imei

                            AppUtil.checkSessionActive(imei!!,activity!!)
                            afterLoad()

                            val message= response.body()!!.message!!
                            showToast(message)
                        }
                    }
                    else{
                        afterLoad()

                    }
                }

                override fun onFailure(call: Call<LeaveBalApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }

            })
    }


    private fun showToast(msg:String){
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
    }

    private fun afterLoad(){
        loading!!.visibility=View.GONE
    }

    private fun onLoad(){
        loading!!.visibility=View.VISIBLE
    }
}
