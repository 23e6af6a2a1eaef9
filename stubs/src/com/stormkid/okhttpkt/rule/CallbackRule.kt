// Stand-in for okhttpkt's CallbackRule (com.stormkid.okhttpkt.rule), which no registry serves:
// the reply of one request, parsed into T, or the reason it failed.
package com.stormkid.okhttpkt.rule

interface CallbackRule<T> {
    suspend fun onSuccess(entity: T, flag: String)

    suspend fun onFailed(error: String?)
}
