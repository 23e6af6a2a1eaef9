// Stand-in for the synthetic view properties that the Kotlin Android Extensions plugin (removed in
// Kotlin 1.8, no Maven version) generated for layout activity_plan_detail: the one id the activity reads.
package kotlinx.android.synthetic.main.activity_plan_detail

import android.app.Activity
import cn.cynovia.driver.R
import cn.cynovia.driver.widget.TopModule

val Activity.topModule: TopModule get() = findViewById(R.id.topModule)
