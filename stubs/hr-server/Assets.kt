/*
 * Stand-in HR server: assets tracking: transfers, assets with me / others / the controller.
 */
package hrserver

fun assetRoutes(server: HrServer) {
}
