/*
 * Holds the app-info screen's state: the id of the selected host option, a volume value, and a
 * debug-section visibility that starts as View.GONE.
 */
package cn.cynovia.driver.viewmodels

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.view.View

import cn.cynovia.driver.R
import cn.cynovia.driver.views.activities.AppinfoActivity

class AppinfoActivityVM : ViewModel() {
    val hostId = MutableLiveData<Int>()

    val curVolume = MutableLiveData<Int>()

    val debug = MutableLiveData<Int>().apply { value= View.GONE }
    init {
        // DEVHOST is tested first, so develop wins when both match, and develop is also the
        // fallback.
        hostId.value =  when{
            AppinfoActivity.DEVHOST == "https://service.example/" -> R.id.emvDevelop
            AppinfoActivity.BETAHOST == "https://service.example/"-> R.id.emvTest
            else-> R.id.emvDevelop
        }
    }
}
