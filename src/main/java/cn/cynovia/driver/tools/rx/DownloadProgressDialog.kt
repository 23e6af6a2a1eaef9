/*
 * Shows a centred 300×140 dp dialog with a title, two button labels and a horizontal progress bar.
 * The layout is inflated and the view fields are looked up only inside show(). Every setter
 * dereferences those fields with !!, so the setters must be called after show() or they throw.
 * Each setter returns the dialog so calls can be chained.
 */
package cn.cynovia.driver.tools.rx

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.cynovia.driver.R
import cn.cynovia.driver.tools.OtherUtil

class DownloadProgressDialog(context: Context) : Dialog(context) {

    var mContext: Context = context

    private var height: Float = 0.toFloat()
    private var textTitle: String? = null
    private var negativeName: String? = null
    private var positiveName: String? = null

    private var titleTxt: TextView? = null
    private var submitTxt: TextView? = null
    private var cancelTxt: TextView? = null
    private var progress_view: View? = null
    private var progress_bg_view: View? = null
    private var process: String? = null

    override fun onStart() {
        super.onStart()
    }

    override fun show() {
        super.show()
        // The content view and window size are applied after show()
        setContentView(R.layout.dialog_commom_layout)

        // The window exists once the dialog is shown; gravity and size are written back as a whole
        // attributes object.
        val layoutParams = window!!.attributes

        layoutParams.gravity = Gravity.CENTER

        layoutParams.height = OtherUtil.dp2px(mContext, 140f)
        layoutParams.width = OtherUtil.dp2px(mContext, 300f)

        window!!.attributes = layoutParams

        // These are the only assignments of the view fields, which is why the setters depend on
        // show() having run first.
        titleTxt = findViewById<View>(R.id.titleTV) as TextView
        submitTxt = findViewById<View>(R.id.submit) as TextView
        cancelTxt = findViewById<View>(R.id.cancel) as TextView
        progress_view = findViewById<View>(R.id.progress_line) as View
        progress_bg_view = findViewById<View>(R.id.progress_bg_line) as View
    }


    /**
     * A null or empty title is stored but leaves the displayed text unchanged; the positive and
     * negative setters behave the same way.
     */
    fun setTextTitle(title: String?): DownloadProgressDialog {
        textTitle = title
        if (!TextUtils.isEmpty(textTitle)) {

            titleTxt!!.text = textTitle
        }
        return this
    }

    fun setPositive(name: String?): DownloadProgressDialog {
        positiveName = name
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt!!.text = positiveName
        }

        return this
    }


    fun setNegative(name: String?): DownloadProgressDialog {
        negativeName = name
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt!!.text = negativeName
        }

        return this
    }

    /**
     * The progress is read as a percentage of a 270 dp track, e.g. 50 gives dp2px(135f) and 33
     * gives dp2px(89.1f); the float multiply keeps the fraction, and a null argument throws.
     */
    fun setProgress(progress: Int?): DownloadProgressDialog {
        // The cast requires the bar's parent to be a LinearLayout.
        var layoutParams: LinearLayout.LayoutParams =
            progress_view?.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = OtherUtil.dp2px(mContext, 270f * progress!! / 100)
        progress_view!!.layoutParams = layoutParams

        return this

    }

}
