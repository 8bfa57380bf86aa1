package com.android.basecore.data

/**
 * The part of a backend response that every response type shares: the status code ("200" on
 * success), the message for the user and the detail for the log.
 */
interface IAPIResponse {
    val code: String
    val msg: String?
    val errMsg4log: String?
}
