/*
 * Holds the main screen's current title as observable, mutable data.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.arch.lifecycle.MutableLiveData

class MainActivityVM(context: Application) : BaseVM(context){
    var curTitle: MutableLiveData<String> = MutableLiveData()
}
