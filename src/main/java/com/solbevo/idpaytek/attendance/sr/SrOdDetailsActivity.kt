/*
 * Shows the details of one request, bound to SrOdDetailsVM, and for type 0 lets the user cancel it
 * over the network. onCreate reads the TYPE and REQ_ID extras, builds the view model and binds it,
 * then subscribes to the view model's toastMsg. A cancel tap swaps the button for a spinner,
 * enqueues the cancelsr call with the stored user name and session id, and either finishes the
 * activity or restores the button.
 */
package com.solbevo.idpaytek.attendance.sr

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.databinding.ActivitySrOdDetailsBinding
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SrOdDetailsActivity : PaytekMainActivity() {

    private var activitySrOdDetailsBinding : ActivitySrOdDetailsBinding? = null
    private var srOdDetailsVM : SrOdDetailsVM? = null
    private var cancelBtn: MaterialButton? = null
    var prefUtil: PrefUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activitySrOdDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_sr_od_details)
        // TYPE defaults to 0 when absent, so an intent without it opens the cancellable screen.
        val activityType : Int = intent.getIntExtra("TYPE",0)
        // REQ_ID can be null here, but both branches of setUpViewModel assert it with !!, so a
        // missing extra throws there.
        val secondaryId  : String? = intent.getStringExtra("REQ_ID")

        setActionBarTitle("Details")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The button is cached before setUpViewModel, because the type 0 branch attaches its click
        // listener.
        cancelBtn = activitySrOdDetailsBinding!!.cancelSrBtn
        setUpViewModel(activityType,secondaryId)

    }

    // Type 0 can be cancelled from this screen; type 1 is view-only.
    private fun setUpViewModel(activityType: Int?, secondaryId: String?) {
        when(activityType) {
            0 ->{
                srOdDetailsVM = SrOdDetailsVM(this,activityType,secondaryId!!,SrOdDetailModel())
                activitySrOdDetailsBinding!!.srOdDetailVM = srOdDetailsVM
                // The lifecycle owner lets layout expressions follow the view model's LiveData,
                // and executePendingBindings applies the bindings at once rather than on the next
                // frame.
                activitySrOdDetailsBinding!!.lifecycleOwner = this
                activitySrOdDetailsBinding!!.executePendingBindings()
                cancelBtn!!.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The request id is passed as the date argument of cancelSRApi.
                        cancelSRApi(secondaryId)
                    }

                })
            }
            1 ->{
                srOdDetailsVM = SrOdDetailsVM(this,activityType,secondaryId!!,SrOdDetailModel())
                activitySrOdDetailsBinding!!.srOdDetailVM = srOdDetailsVM
                activitySrOdDetailsBinding!!.lifecycleOwner = this
                activitySrOdDetailsBinding!!.executePendingBindings()
            }
        }

        // This runs after the when block because it dereferences srOdDetailsVM.
        addObserverForDisplayingMessages()

    }
    /**
     * Hiding the button while the request is in flight keeps a second cancel from being sent.
     */
    private fun onLoad(){
        activitySrOdDetailsBinding!!.cancelSrBtn.visibility = View.GONE
        activitySrOdDetailsBinding!!.srDetailsLoading.visibility = View.VISIBLE
    }
    private fun afterLoad(){
        activitySrOdDetailsBinding!!.cancelSrBtn.visibility = View.VISIBLE
        activitySrOdDetailsBinding!!.srDetailsLoading.visibility = View.GONE

    }
    private fun cancelSRApi(date: String?) {
        onLoad()
        val client = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        val util = PrefUtil(this)
        // The endpoint is the stored base URL with "cancelsr" appended.
        val call: Call<CommonApiResponse> = client.cancelSRApi(PrefUtil.getBaseUrl()+"cancelsr",util.userName,util.sessionID,date!!)
        call.enqueue(object  : Callback<CommonApiResponse>{
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // Only HTTP 200 with status true closes the screen, and any other outcome brings
                // the button back for another try.
                if(response.code() == 200){
                    if(response.body()!!.status==true){
                        showToast(response.body()!!.message!!)
                        finish()
                    }else{
                        afterLoad()
                        showToast(response.body()!!.message!!)
                    }

                }
                else {
                    afterLoad()
                }
            }
            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun addObserverForDisplayingMessages(){
        // Because the observer is bound to this activity's lifecycle, messages are delivered only
        // while it is started.
        srOdDetailsVM!!.toastMsg.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                if (s!!.isNotEmpty()) {
                    showToast(s)
                }

            }

        })
    }
}
