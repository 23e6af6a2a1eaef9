/*
 * Shows one image full-screen with zoom, and a tap on it closes the screen. The from extra picks
 * the source list, either RouteDetailActivity or FeedbackDetailActivity. The index extra picks the
 * entry in that list. Any other source falls back to an empty icon.
 */
package cn.cynovia.driver.views.activities

import android.os.Bundle
import android.view.View
import cn.cynovia.driver.R
import cn.cynovia.driver.tools.AC
import com.bumptech.glide.Glide
import java.io.Serializable
import android.support.v7.app.AppCompatActivity
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class ViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_viewer)
        // Delays the shared-element enter transition until the photo is set in onResume.
        supportPostponeEnterTransition()
    }

    override fun onResume() {
        super.onResume()
        intent.getStringExtra("imgType")
        val index = intent.getIntExtra("index", 0)
        // The index must lie within the chosen list, which its owning activity clears on destroy.
        val resource: Serializable = when(intent.getIntExtra("from", 0)) {
            AC.ROUTEDETAIL -> RouteDetailActivity.imgBytes[index] as Serializable
            AC.FEEDBACKDETAIL -> FeedbackDetailActivity.imgBytes[index] as Serializable
            else -> R.drawable.empty_icon as Serializable
        }

        Glide.with(this)
                .load(resource)
                .into(findViewById<PhotoView>(R.id.photoView))
        // Resumes the transition postponed in onCreate, right after Glide has been given its
        // target.
        supportStartPostponedEnterTransition()

        // Set again on every resume, and any tap on the photo closes the viewer.
        findViewById<PhotoView>(R.id.photoView).setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener{
            override fun onPhotoTap(view: View?, x: Float, y: Float) { finish()
            }
        })
    }
}
