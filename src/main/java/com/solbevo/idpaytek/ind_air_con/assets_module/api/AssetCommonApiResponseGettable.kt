/*
 * Callback contract that delivers parsed asset API replies, with one method each for asset list,
 * group, category and transaction-type responses.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

interface AssetCommonApiResponseGettable{
    fun onAssetsListResponse(response: AssetsItemListApiResponse)
    fun onGroupResponse(response: AssetGroupListApiResponse)
    fun onCategoryResponse(response: AssetCategoryListApiResponse)
    fun onAssetTransactionTypeResponse(response: AssetTransTypeListApiResponse, isOwnType: Boolean)
}
