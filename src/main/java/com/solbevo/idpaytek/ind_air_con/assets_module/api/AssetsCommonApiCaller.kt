/*
 * Fetches asset lookup lists (transaction types, categories, groups and items) from the server and
 * hands each result to an AssetCommonApiResponseGettable listener. Every request method follows
 * the same path: build a PrefUtil from the context, create the Retrofit service from ApiClient,
 * append an endpoint name to the stored base URL, send it with the saved user name and session id,
 * and enqueue the call. Every branch of each callback hands the listener a response object, with
 * status false and a fixed message when the reply was not a 200. One shared instance is kept in
 * the companion object.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import android.content.Context
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class AssetsCommonApiCaller {
    private var assetsCommonApiCaller: AssetsCommonApiCaller? = null
    /**
     * Returns the companion's shared instance, creating it on the first call; every later call
     * returns that same object whatever argument is passed.
     */
    fun getTokenRefreshInstance(assetsCommonApiCaller: AssetsCommonApiCaller?): AssetsCommonApiCaller {
        this.assetsCommonApiCaller = assetsCommonApiCaller
        if (assetsCommonApiCallerInstance == null) {
            assetsCommonApiCallerInstance = AssetsCommonApiCaller()
        }
        return assetsCommonApiCallerInstance!!
    }

    fun assetsTransactionTypeApi(
        context: Context,
        assetCommonApiResponseGettable: AssetCommonApiResponseGettable?,
        isFromOwn: Boolean
    ) {
        // ApiClient must already yield a Retrofit here, or the non-null assertion throws before
        // any request is sent.
        val prefUtil = PrefUtil(context)
        val retrofit: Retrofit = ApiClient.getRetrofit()!!
        val assetsApiCallable: AssetsApiCallable = retrofit.create(AssetsApiCallable::class.java)
        // Both choices reply with the same list type, so only the endpoint name differs; with a
        // base B, true gives B + "owntranctiontypeddl" and false gives B +
        // "othertranctiontypeddl".
        val url: String = (if (isFromOwn) PrefUtil.baseUrl.toString() + "owntranctiontypeddl" else PrefUtil.baseUrl.toString() + "othertranctiontypeddl")
        // The full URL is passed in, so the endpoint is not fixed by the service interface.
        // enqueue returns at once, and the listener hears back later on Retrofit's callback
        // executor, which is the main thread on Android.
        assetsApiCallable.assetWithMeTransactionTypeApi(
            url,
            prefUtil.getUserName(),
            prefUtil.getSessionID()
        ).enqueue(object: Callback<AssetTransTypeListApiResponse> {
            override fun onResponse(
                call: Call<AssetTransTypeListApiResponse>,
                response: Response<AssetTransTypeListApiResponse>
            ) {
                // Only a 200 passes the body through untouched. Any other code gets status false
                // and a fixed message before it reaches the listener; an error reply has no body.
                if (response.code() == 200) {
                    // A 200 must carry a parsed body, because the non-null assertion throws
                    // otherwise. isFromOwn is echoed back so one listener can tell which of the
                    // two lists arrived.
                    assetCommonApiResponseGettable!!.onAssetTransactionTypeResponse(
                        response.body()!!, isFromOwn
                    )
                } else if (response.body() == null) {
                    // The null-body check comes before the code checks, so the later branches can
                    // assert the body is present. A 404 with no body lands here as "Server
                    // Error!".
                    assetCommonApiResponseGettable!!.onAssetTransactionTypeResponse(
                        AssetTransTypeListApiResponse(message = "Server Error!", status = false), isFromOwn
                    )
                } else if (response.code() == 500) {
                    // The parsed body is changed in place, which works because status and message
                    // are declared as var in the response class.
                    response.body()!!.status = false
                    response.body()!!.message = "Server Error!"
                    assetCommonApiResponseGettable!!.onAssetTransactionTypeResponse(
                        response.body()!!, isFromOwn
                    )
                } else {
                    // Any other non-200 reply that still carries a body lands here. A 201 with a
                    // body, for example, reaches the listener with status false and "Something
                    // Went Wrong!".
                    response.body()!!.status = false
                    response.body()!!.message = "Something Went Wrong!"
                    assetCommonApiResponseGettable!!.onAssetTransactionTypeResponse(
                        response.body()!!, isFromOwn
                    )
                }
            }

            // Network or parsing failures reach the listener as a failed response too.
            override fun onFailure(call: Call<AssetTransTypeListApiResponse>, t: Throwable) {
                // The stack trace only goes to standard error. The listener gets a fresh object,
                // so it cannot tell which exception occurred.
                t.printStackTrace()
                assetCommonApiResponseGettable!!.onAssetTransactionTypeResponse(
                    AssetTransTypeListApiResponse(message = "Some Error!", status = false), isFromOwn
                )
            }
        })
    }

    /**
     * Follows the same pattern as the transaction-type request against the "categories" endpoint,
     * but without a flag to echo back.
     */
    fun assetsCategoryApi(
        context: Context,
        assetCommonApiResponseGettable: AssetCommonApiResponseGettable?
    ) {
        val prefUtil = PrefUtil(context)
        val retrofit: Retrofit = ApiClient.getRetrofit()!!
        val assetsApiCallable: AssetsApiCallable = retrofit.create(AssetsApiCallable::class.java)
        val url: String = PrefUtil.baseUrl.toString() + "categories"
        assetsApiCallable.assetCategoriesApi(
            url,
            prefUtil.getUserName(),
            prefUtil.getSessionID()
        ).enqueue(object : Callback<AssetCategoryListApiResponse> {
            override fun onResponse(
                call: Call<AssetCategoryListApiResponse>,
                response: Response<AssetCategoryListApiResponse>
            ) {
                // The same code-to-message mapping as above applies: 200 passes through, no body
                // gives "Server Error!", 500 gives "Server Error!" and any other code gives
                // "Something Went Wrong!".
                if (response.code() == 200) {
                    assetCommonApiResponseGettable!!.onCategoryResponse(response.body()!!)
                } else if (response.body() == null) {
                    assetCommonApiResponseGettable!!.onCategoryResponse(
                        AssetCategoryListApiResponse(message = "Server Error!", status = false)
                    )
                } else if (response.code() == 500) {
                    response.body()!!.status = false
                    response.body()!!.message = "Server Error!"
                    assetCommonApiResponseGettable!!.onCategoryResponse(
                        response.body()!!
                    )
                } else {
                    response.body()!!.status = false
                    response.body()!!.message = "Something Went Wrong!"
                    assetCommonApiResponseGettable!!.onCategoryResponse(
                        response.body()!!
                    )
                }
            }

            // As with every request here, a failure reaches the listener.
            override fun onFailure(call: Call<AssetCategoryListApiResponse>, t: Throwable) {
                t.printStackTrace()
                assetCommonApiResponseGettable!!.onCategoryResponse(
                    AssetCategoryListApiResponse(message = "Some Error!", status = false)
                )
            }
        })
    }

    /**
     * catCode is forwarded unchanged alongside the credentials, and the method itself applies no
     * checks to it.
     */
    fun assetsGroupsApi(
        context: Context,
        assetCommonApiResponseGettable: AssetCommonApiResponseGettable?,
        catCode: String?
    ) {
        val prefUtil = PrefUtil(context)
        val retrofit: Retrofit = ApiClient.getRetrofit()!!
        val assetsApiCallable: AssetsApiCallable = retrofit.create(AssetsApiCallable::class.java)
        val url: String = PrefUtil.baseUrl.toString() + "groupstodisplay"
        assetsApiCallable.assetGroupsApi(
            url, prefUtil.getUserName(),
            prefUtil.getSessionID(), catCode
        ).enqueue(object : Callback<AssetGroupListApiResponse> {
            // The listener must be non-null by the time a reply arrives. Otherwise the assertion
            // throws inside the callback rather than at the call site.
            override fun onResponse(
                call: Call<AssetGroupListApiResponse>,
                response: Response<AssetGroupListApiResponse>
            ) {
                if (response.code() == 200) {
                    assetCommonApiResponseGettable!!.onGroupResponse(response.body()!!)
                } else if (response.body() == null) {
                    assetCommonApiResponseGettable!!.onGroupResponse(
                        AssetGroupListApiResponse(message = "Server Error!", status = false)
                    )
                } else if (response.code() == 500) {
                    response.body()!!.status = false
                    response.body()!!.message = "Server Error!"
                    assetCommonApiResponseGettable!!.onGroupResponse(
                        response.body()!!
                    )
                } else {
                    response.body()!!.status = false
                    response.body()!!.message = "Something Went Wrong!"
                    assetCommonApiResponseGettable!!.onGroupResponse(
                        response.body()!!
                    )
                }
            }

            // A failed call arrives as a fresh AssetGroupListApiResponse with status false and
            // "Some Error!".
            override fun onFailure(call: Call<AssetGroupListApiResponse>, t: Throwable) {
                t.printStackTrace()
                assetCommonApiResponseGettable!!.onGroupResponse(
                    AssetGroupListApiResponse(message = "Some Error!", status = false)
                )
            }
        })
    }

    /**
     * Both catCode and groupCode are sent as given to the "itemsbasedoncategoryandgroup" endpoint,
     * after the user name and session id.
     */
    fun assetsItemsApi(
        context: Context, assetCommonApiResponseGettable: AssetCommonApiResponseGettable?,
        catCode: String?, groupCode: String?
    ) {
        val prefUtil = PrefUtil(context)
        val retrofit: Retrofit = ApiClient.getRetrofit()!!
        val assetsApiCallable: AssetsApiCallable = retrofit.create(AssetsApiCallable::class.java)
        val url: String = PrefUtil.baseUrl.toString() + "itemsbasedoncategoryandgroup"
        assetsApiCallable.assetItemsApi(
            url, prefUtil.getUserName(), prefUtil.getSessionID(), catCode,
            groupCode
        ).enqueue(object : Callback<AssetsItemListApiResponse> {
            override fun onResponse(
                call: Call<AssetsItemListApiResponse>,
                response: Response<AssetsItemListApiResponse>
            ) {
                // The reply is handled the same way as in the other requests, and every branch
                // calls onAssetsListResponse exactly once.
                if (response.code() == 200) {
                    assetCommonApiResponseGettable!!.onAssetsListResponse(response.body()!!)
                } else if (response.body() == null) {
                    assetCommonApiResponseGettable!!.onAssetsListResponse(
                        AssetsItemListApiResponse(message = "Server Error!", status = false)
                    )
                } else if (response.code() == 500) {
                    response.body()!!.status = false
                    response.body()!!.message = "Server Error!"
                    assetCommonApiResponseGettable!!.onAssetsListResponse(
                        response.body()!!
                    )
                } else {
                    response.body()!!.status = false
                    response.body()!!.message = "Something Went Wrong!"
                    assetCommonApiResponseGettable!!.onAssetsListResponse(
                        response.body()!!
                    )
                }
            }

            // Failures such as a lost connection or a body Gson cannot parse end up here instead
            // of in onResponse.
            override fun onFailure(call: Call<AssetsItemListApiResponse>, t: Throwable) {
                t.printStackTrace()
                assetCommonApiResponseGettable!!.onAssetsListResponse(
                    AssetsItemListApiResponse(message = "Some Error!", status = false)
                )
            }
        })
    }

    companion object {
        /**
         * The variable is public and mutable, so any caller can replace or clear the shared
         * instance that getTokenRefreshInstance returns.
         */
        var assetsCommonApiCallerInstance: AssetsCommonApiCaller? = null
    }
}
