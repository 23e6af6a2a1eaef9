// Stand-in for the synthetic view properties that the Kotlin Android Extensions plugin (removed in
// Kotlin 1.8, no Maven version) generated for layout activity_news_detail: each id, found on the activity.
package kotlinx.android.synthetic.main.activity_news_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import cn.cynovia.driver.R
import cn.cynovia.driver.widget.TopModule
import com.amap.api.maps.MapView

/**
 * Each property runs findViewById on every access; the plugin's generated properties cached each
 * view per activity.
 */
val Activity.amap: MapView get() = findViewById(R.id.amap)
val Activity.topModule: TopModule get() = findViewById(R.id.topModule)
val Activity.messageTitle: TextView get() = findViewById(R.id.messageTitle)
val Activity.messageIcon: ImageView get() = findViewById(R.id.messageIcon)
val Activity.tv1: TextView get() = findViewById(R.id.tv1)
val Activity.tv2: TextView get() = findViewById(R.id.tv2)
val Activity.tv3: TextView get() = findViewById(R.id.tv3)
val Activity.tv4: TextView get() = findViewById(R.id.tv4)
val Activity.tv1Value: TextView get() = findViewById(R.id.tv1Value)
val Activity.tv2Value: TextView get() = findViewById(R.id.tv2Value)
val Activity.tv3Value: TextView get() = findViewById(R.id.tv3Value)
val Activity.tv4Value: TextView get() = findViewById(R.id.tv4Value)
