/*
 * Feedback form. The user picks a type from a fixed label-to-code map, writes a description and
 * may attach up to three images, while an AMap location fix fills in the address. Each picked
 * image is compressed, shown in its slot and kept in imgs as a Base64 PNG string at that slot's
 * index. postFeedback checks type and description, sends a PostFeedbackBody built from the stored
 * user and the form, and on a successful reply sets RESULT_OK and finishes; ProgressObserverImpl
 * shows progress and errors through the view model.
 */
package cn.cynovia.driver.views.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.view.View
import cn.cynovia.driver.R
import cn.cynovia.driver.data.requestbody.PostFeedbackBody
import cn.cynovia.driver.databinding.ActivityPostFeedbackBinding
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.newTools.SharedPreferencesData
import cn.cynovia.driver.tools.CodeUtil
import cn.cynovia.driver.tools.getCompressBitmapFormUri
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.tools.rx.ProgressObserverImpl
import cn.cynovia.driver.viewmodels.FeedbackDetailActivityVM
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import java.io.ByteArrayOutputStream

/**
 * 提交反馈：类型、描述、定位地址（定位到时）和最多三张图片；成功后以RESULT_OK返回反馈记录
 */
class PostFeedbackActivity : BaseActivity(), AMapLocationListener {

    private lateinit var viewModel: FeedbackDetailActivityVM
    private lateinit var binding: ActivityPostFeedbackBinding
    /**
     * Insertion-ordered so the dialog lists the types in this order; the values are the codes sent
     * as feedbackType.
     */
    private val types = linkedMapOf("路况" to 1, "卸油" to 2, "车况" to 3, "工时" to 4, "道路安全预警" to 7)
    /**
     * 0 means no type chosen yet, and postFeedback refuses to send while it is 0.
     */
    private var feedbackType = 0
    /**
     * One slot per image view. Empty slots are dropped when sending, so the gaps close up: if only
     * the third image was picked, a one-element list is sent.
     */
    private val imgs = arrayOfNulls<String>(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity becomes the view model's mView, which ProgressObserverImpl uses for
        // progress and toasts.
        viewModel = obtainViewModel(FeedbackDetailActivityVM::class.java).apply { mView = this@PostFeedbackActivity }
        binding = DataBindingUtil.setContentView<ActivityPostFeedbackBinding>(this, R.layout.activity_post_feedback).apply {
            lifecycleOwner = this@PostFeedbackActivity
            viewmodel = viewModel
            // Each image view starts the picker with its own request code, which onActivityResult
            // maps back to slot 0, 1 or 2.
            fbImg1.setOnClickListener { pickImage(REQUEST_CODE_PICK) }
            fbImg2.setOnClickListener { pickImage(REQUEST_CODE_PICK_FBIMG1) }
            fbImg3.setOnClickListener { pickImage(REQUEST_CODE_PICK_FBIMG2) }
            fbCategoryCL.setOnClickListener { chooseType() }
            // Asks for a fix again, passing this activity, the AMapLocationListener whose
            // onLocationChanged writes the address.
            theLocationCL.setOnClickListener { requireLocation(0, "postFeedback", this@PostFeedbackActivity) }
            feedbackBtn.setOnClickListener { postFeedback() }
        }
        initTopModule(binding.fbDetailTopModule, "提交反馈")
        titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        // Location is also requested once on opening, so the address can fill in without a tap.
        requireLocation(0, "postFeedback", this)
    }

    private fun chooseType() {
        showListDialog("反馈类型", types.keys.toList(), object : MaterialDialog.ListCallbackSingleChoice {
            override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
                // The chosen label is looked up in types; a label that is not found leaves
                // feedbackType at 0.
                feedbackType = types[text.toString()] ?: 0
                binding.fbCategoryVlaue.text = text
                return false
            }
        })
    }

    private fun pickImage(requestCode: Int) {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick or an empty result leaves the slot as it was.
        if (resultCode != RESULT_OK || uri == null) return
        // Unknown request codes return here before any decoding.
        val (index, imageView) = when (requestCode) {
            REQUEST_CODE_PICK -> 0 to binding.fbImg1
            REQUEST_CODE_PICK_FBIMG1 -> 1 to binding.fbImg2
            REQUEST_CODE_PICK_FBIMG2 -> 2 to binding.fbImg3
            else -> return
        }
        // If the compressed bitmap cannot be produced, the pick is ignored.
        val bitmap = getCompressBitmapFormUri(uri) ?: return
        imageView.setImageBitmap(bitmap)
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect; the encoded text replaces any
        // earlier image in this slot.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        imgs[index] = CodeUtil.Base64.encode(out.toByteArray())
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // errorCode 0 marks a successful AMap fix; on failure the address text keeps its previous
        // value and a toast asks the user to retry.
        if (location != null && location.errorCode == 0) {
            binding.theLocationTv.text = location.address
        } else {
            toastMsg("定位失败，请稍后再试")
        }
    }

    private fun postFeedback() {
        val desc = binding.feedbackContentEt.text.toString()
        // Type is checked before description, so a form missing both reports only the type.
        when {
            feedbackType == 0 -> toastMsg("请选择反馈类型")
            desc.isBlank() -> toastMsg("请输入问题描述")
            else -> {
                val user = SharedPreferencesData.getInstance().readData()
                // The address sent is whatever theLocationTv shows, which is its initial text if
                // no fix arrived; a null idCard or userType is sent as an empty string.
                val body = PostFeedbackBody(user.idCard ?: "", binding.theLocationTv.text.toString(), feedbackType, user.userType ?: "", desc, imgs.filterNotNull())
                ApiFactory.getApi(DriverApis.Feedback::class.java).postFeedback(NetTools.getSDHeaders(), body)
                        .compose(Composers.handleError())
                        .subscribe(object : ProgressObserverImpl<String>(viewModel) {
                            // Runs only when the request succeeds; RESULT_OK goes back to the
                            // caller before the screen closes.
                            override fun onNext(t: String) {
                                super.onNext(t)
                                toastMsg("上传成功")
                                setResult(RESULT_OK)
                                finish()
                            }
                        })
            }
        }
    }

    override fun onDestroy() {
        // Lets the view model drop the work it tracks before the activity is destroyed.
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
    }
}
