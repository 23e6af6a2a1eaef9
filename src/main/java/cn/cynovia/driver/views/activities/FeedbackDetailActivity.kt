/*
 * Shows one feedback record and up to three attached images. onCreate wires the ViewModel, watches
 * requestSuccess, and asks for the record by the ID extra. When the ViewModel reports success,
 * updateView fills the text fields from viewModel.feedback. It also decodes each data-URI image
 * into bytes and a thumbnail. The bytes go into the shared imgBytes list, and tapping a thumbnail
 * opens the viewer at that image's position.
 */
package cn.cynovia.driver.views.activities

import android.arch.lifecycle.Observer
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.FeedBackDetailBean
import cn.cynovia.driver.data.responsebody.FeedbackBean
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.tools.CodeUtil
import cn.cynovia.driver.tools.FeedBackStatus
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.tools.toViewerActivity
import cn.cynovia.driver.viewmodels.FeedbackDetailActivityVM
import cn.cynovia.driver.widget.TopModule

class FeedbackDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var viewModel: FeedbackDetailActivityVM

    companion object {
        /**
         * This list lives in the companion object, so every instance shares one copy. updateView
         * rebuilds it in the order of IMGS, which makes position n match the thumbnail that
         * onClick sends as index n.
         */
        val imgBytes = arrayListOf<ByteArray>()
    }

    private var feedback: FeedbackBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_detail)

        viewModel = obtainViewModel(FeedbackDetailActivityVM::class.java)
        // mView is set before getData runs, so the ViewModel already holds the activity when the
        // request starts.
        viewModel.mView = this
        // Only a true value triggers a redraw. Any exception thrown while filling the views is
        // shown as a message. One example is an image string with no comma, where split(',')[1]
        // fails.
        viewModel.requestSuccess.observe(this, Observer {
            if (it!!) {
                try {
                    updateView(viewModel.feedback)
                } catch (e: Exception) {
                    showMessage("数据错误：详细信息${e.localizedMessage}")
                }
            }
        })

        val titleModule = findViewById<TopModule>(R.id.topModule)
        this.initTopModule(titleModule, "反馈详情")
        titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))

        val id = intent.getStringExtra("ID")
        getData(id)

        initClickListener()
    }

    private fun getData(id: String) {
        viewModel.getFeedbackDetail(id)
    }

    private fun updateView(feedback: FeedBackDetailBean) {
        findViewById<TextView>(R.id.feedbackTypeTv).text = "反馈类型：${feedback.FEEDBACK_TYPE}"

        // Only the two known statuses set a color. Any other status keeps the text view's current
        // color.
        when (feedback.DEAL_WITH_STATUS) {
            FeedBackStatus.HASDEALED -> findViewById<TextView>(R.id.feedbackStatusTv).setTextColor(Color.parseColor("#4A90E2"))
            FeedBackStatus.WAITTODEAL -> findViewById<TextView>(R.id.feedbackStatusTv).setTextColor(Color.parseColor("#E05B25"))
        }

        findViewById<TextView>(R.id.feedbackStatusTv).text = feedback.DEAL_WITH_STATUS
        findViewById<TextView>(R.id.tv1Value).text = feedback.FEEDBACK_DESC
        findViewById<TextView>(R.id.tv2Value).text = feedback.CREATE_DATE
        findViewById<TextView>(R.id.tv3Value).text = feedback.ADDRESS
        findViewById<TextView>(R.id.tv4Value).text = feedback.DONE_DESC
        findViewById<TextView>(R.id.tv5Value).text = feedback.UPDATE_NAME
        findViewById<TextView>(R.id.tv6Value).text = feedback.DONE_DATE

        // The list is cleared before it is refilled. A reload then cannot leave stale bytes that
        // no longer match the thumbnails.
        imgBytes.clear()
        feedback.IMGS.forEachIndexed { index, s ->
            // The image is a data URI; the Base64 payload follows the comma
            val encodeBytes = CodeUtil.Base64.decode(s.split(',')[1])
            imgBytes.add(encodeBytes)

            val thumbnail = BitmapFactory.decodeByteArray(encodeBytes, 0, encodeBytes.size)

            // Index 0 also hides the second and third views. With two images, fbImg1 and fbImg2
            // end up visible and fbImg3 stays gone. Images from index 3 on are decoded and stored
            // but never shown.
            when (index) {
                0 -> {
                    findViewById<ImageView>(R.id.fbImg1).setImageBitmap(thumbnail)
                    findViewById<ImageView>(R.id.fbImg1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.fbImg2).visibility = View.GONE
                    findViewById<ImageView>(R.id.fbImg3).visibility = View.GONE
                }
                1 -> {
                    findViewById<ImageView>(R.id.fbImg2).setImageBitmap(thumbnail)
                    findViewById<ImageView>(R.id.fbImg2).visibility = View.VISIBLE
                }
                2 -> {
                    findViewById<ImageView>(R.id.fbImg3).setImageBitmap(thumbnail)
                    findViewById<ImageView>(R.id.fbImg3).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initClickListener() {
        findViewById<ImageView>(R.id.fbImg1).setOnClickListener(this)
        findViewById<ImageView>(R.id.fbImg2).setOnClickListener(this)
        findViewById<ImageView>(R.id.fbImg3).setOnClickListener(this)
    }

    /**
     * Each thumbnail passes its fixed position to toViewerActivity, with request code
     * AC.FEEDBACKDETAIL.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fbImg1 -> {
                toViewerActivity(0, requestCode = AC.FEEDBACKDETAIL)
            }
            R.id.fbImg2 -> {
                toViewerActivity(1, requestCode = AC.FEEDBACKDETAIL)
            }
            R.id.fbImg3 -> {
                toViewerActivity(2, requestCode = AC.FEEDBACKDETAIL)
            }
        }
    }

    override fun onDestroy() {
        // The ViewModel's work is cleared before super.onDestroy runs.
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
    }
}
