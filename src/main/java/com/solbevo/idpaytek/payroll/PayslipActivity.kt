package com.solbevo.idpaytek.payroll

/**
 * Request code that identifies the write-storage permission request.
 */
private const val WRITE_STORAGE_PERM_CODE = 2021

private const val ACTION_EMAIL = "Email"

private const val ACTION_DOWNLOAD = "Download"
