package com.tools.base.web

/**
 * A bridge answer to the web page: a status code, the data and a message.
 */
class CommonData<T> {
    /**
     * 0, null and null until set.
     */
    var code: Int = 0
    var data: T? = null
    var message: String? = null
}
