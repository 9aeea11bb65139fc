package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AssetsApiCallable {

	/**
	 * Post request from device to the main method returning groups of a category
	 */
	@POST
	@FormUrlEncoded
	fun assetGroupsApi(@Url url: String,
	                   @Field ("username") userName: String,
	                   @Field ("session_id") sessionID: String,
	                   @Field ("category_code") catCode: String?) : Call<AssetGroupListApiResponse>

	/**
	 * Post request from device to the main method returning categories
	 */
	@POST
	@FormUrlEncoded
	fun assetCategoriesApi(@Url url: String,
	                       @Field ("username") userName: String,
	                       @Field ("session_id") sessionID: String) : Call<AssetCategoryListApiResponse>

	/**
	 * Post request from device to the main method returning items of a category and group
	 */
	@POST
	@FormUrlEncoded
	fun assetItemsApi(@Url url: String,
	                 @Field ("username") userName: String,
	                 @Field ("session_id") sessionID: String,
	                  @Field ("category_code") catCode: String?,
	                 @Field ("group_code") groupCode: String?) : Call<AssetsItemListApiResponse>

	/**
	 * Post request from device to the main method returning type of transactions
	 */
	@POST
	@FormUrlEncoded
	fun assetWithMeTransactionTypeApi(@Url url: String,
	                                  @Field ("username") userName: String,
	                                  @Field ("session_id") sessionID: String) : Call<AssetTransTypeListApiResponse>

	/**
	 * Post request from device to the main method returning list of assets being used by them
	 */
	@POST
	@FormUrlEncoded
	fun assetWithMeApi(@Url url: String,
	                    @Field ("username") userName: String,
	                    @Field ("session_id") sessionID: String) : Call<AssetWithMeApiResponse>

	/**
	 * Post request from device to the main method returning filtered list of assets being used by them
	 */
	@POST
	@FormUrlEncoded
	fun assetWithMeFilterApi(@Url url: String,
	                   @Field ("username") userName: String,
	                   @Field ("session_id") sessionID: String,
	                         @Field ("type_of_transaction") type: String,
	                         @Field ("item_code") itemCode: String) : Call<AssetWithMeApiResponse>

	/**
	 * Post request from device to the main method returning filtered list of assets being used by others
	 */
	@POST
	@FormUrlEncoded
	fun assetWithOtherFilterApi(@Url url: String,
	                         @Field ("username") userName: String,
	                         @Field ("session_id") sessionID: String,
	                         @Field ("type_of_transaction") type: String,
	                         @Field ("category_code") catCode: String,
	                            @Field("group_code") groupCode:String,
	                            @Field("item_code") itemCode:String,
	                            @Field("empid") empCode:String,
	                            @Field("returnby_from_date") fDate:String,
	                            @Field("returnby_to_date") tDate:String) : Call<AssetWithOthersApiResponse>

	/**
	 * Post request from device to the main method returning details of asset being used by them
	 */
	@POST
	@FormUrlEncoded
	fun assetWithMeDetailsApi(@Url url: String,
	                          @Field ("username") userName: String,
	                          @Field ("session_id") sessionID: String,
	                          @Field ("uid_no") uID: String) : Call<AssetWithMeDetailsApiResponse>
	/**
	 * Post request from device to the main method returning details of asset being used by Others
	 */
	@POST
	@FormUrlEncoded
	fun assetWithOtherDetailsApi(@Url url: String,
	                             @Field ("username") userName: String,
	                             @Field ("session_id") sessionID: String,
	                             @Field ("uid_no") uID: String,
	                             @Field ("emp_id") empID: String) : Call<AssetWithOthersDetailsApiResponse>

	/**
	 * Post request from device to the main method returning list of assets being used by Others
	 */
	@POST
	@FormUrlEncoded
	fun assetWithOthersApi(@Url url: String,
	                       @Field ("username") userName: String,
	                       @Field ("session_id") sessionID: String) : Call<AssetWithOthersApiResponse>

	/**
	 * Post request from device to the main method checking whether the user can view assets
	 * being used by others
	 */
	@POST
	@FormUrlEncoded
	fun assetWithOthersCanSeeApi(@Url url: String,
	                       @Field ("username") userName: String,
	                       @Field ("session_id") sessionID: String) : Call<CommonApiResponse>

	/**
	 * Post request from device to the main method returning expiry details
	 */
	@POST
	@FormUrlEncoded
	fun assetExpirySeeApi(@Url url: String,
	                             @Field ("username") userName: String,
	                             @Field ("session_id") sessionID: String) : Call<CommonApiResponse>

	/**
	 * Post request from device to the main method returning list of assets pending confirmation
	 */
	@POST
	@FormUrlEncoded
	fun assetConfirmPendingListApi(@Url url: String,
	                      @Field ("username") userName: String,
	                      @Field ("session_id") sessionID: String) : Call<AssetConfirmListResponse>

	/**
	 * Post request from device to the main method returning details of assets pending confirmation
	 */
	@POST
	@FormUrlEncoded
	fun assetConfirmDetailsApi(@Url url: String,
	                                 @Field ("username") userName: String,
	                                 @Field ("session_id") sessionID: String,
	                                 @Field("trans_refnum") refNum:String) : Call<AssetConfirmListResponse>

	/**
	 * Post request from device to the main method confirming action by the user
	 */
	@POST
	@FormUrlEncoded
	fun assetConfirmActionApi(@Url url: String,
	                           @Field ("username") userName: String,
	                           @Field ("session_id") sessionID: String,
	                           @Field("trans_refnum") refNum:String,
	                           @Field("user_action") action:String,
	                           @Field("reject_remarks") reason:String) : Call<CommonApiResponse>

	/**
	 * Post request from device to the main method to obtain the assets under the controller
	 */
	@POST
	@FormUrlEncoded
	fun assetWithControllerApi(@Url url: String,
	                           @Field ("username") userName: String,
	                           @Field ("session_id") sessionID: String) : Call<AssetControllerApiResponse>

	/**
	 * Post request from device to the main method to obtain filtered list.
	 * Filter by category, group and item.
	 */
	@POST
	@FormUrlEncoded
	fun assetWithControllerFilterApi(@Url url: String,
	                                 @Field ("username") userName: String,
	                                 @Field ("session_id") sessionID: String,
	                                 @Field ("category_code") catCode: String,
	                                 @Field ("group_code") groupCode: String,
	                                 @Field ("item_code") itemCode: String)
		: Call<AssetControllerApiResponse>

	/**
	 * Post request from device to the main method to obtain details of asset based on its item code
	 */
	@POST
	@FormUrlEncoded
	fun assetWithControllerDetailsApi(@Url url: String,
	                                  @Field ("username") userName: String,
	                                  @Field ("session_id") sessionID: String,
	                                  @Field ("item_code") itemCode: String)
		: Call<AssetControllerDetailsApiResponse>
}
