/*
 * A JobIntentService holding a location-post action string and job id 2, apart from the init
 * service's id 1.
 */
package cn.cynovia.driver.service

import android.content.Intent
import android.support.v4.app.JobIntentService

class LocationUploadService : JobIntentService() {


    override fun onHandleWork(intent: Intent) {
    }

    companion object {
        const val ACTION_POST_LOCATION = "cn.cynovia.driver.service.action.POST_LOCATION"
        const val JOB_ID = 2
    }

}
