/*
 * Title bar view that inflates its own layout into itself and exposes setters for a centre title,
 * a right-hand text button, a back image and a back container. Every constructor calls initView,
 * so the lateinit child fields are filled before any setter can run. The back listener is also
 * kept in a field so the back image can be hidden and shown again without losing it.
 */
package cn.cynovia.driver.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.cynovia.driver.R

class TopModule : ConstraintLayout {

    lateinit var imgBack: ImageView
    lateinit var mCenterTitle: TextView
    lateinit var rightTv: TextView
    lateinit var backView: ConstraintLayout

    /**
     * Kept so showBackView can reattach the listener that hideBackView clears.
     */
    private var leftOnClickListener: OnClickListener? = null


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the inflated children.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_top_module, this, true)
        imgBack = view.findViewById(R.id.back) as ImageView
        mCenterTitle = (view.findViewById(R.id.topTitle) as TextView)
        rightTv = (view.findViewById(R.id.right_tv) as TextView)

        backView = view.findViewById(R.id.back_view) as ConstraintLayout
    }

    fun setTitle(title: String) {
        // An empty title leaves the current text in place; the resource-id overload has no such
        // check.
        if (TextUtils.isEmpty(title)) return
        mCenterTitle.text = title
    }

    fun setTitle(title: Int) {
        mCenterTitle.setText(title)
    }

    fun setRightTv(text: String) {
        rightTv.text = text
    }

    fun setRightTvOnClickListener(onClick: OnClickListener?) {
        rightTv.setOnClickListener(onClick)
    }

    fun setRightTvVisible(visible:Boolean){
        rightTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reads true only for VISIBLE, and the setter hides with GONE rather than INVISIBLE. JvmName
     * keeps the setter from clashing with the setRightTvVisible function on the JVM.
     */
    var rightTvVisible: Boolean
        get() = rightTv.visibility == View.VISIBLE
        @JvmName("rightTvVisible") set(visible) = setRightTvVisible(visible)

    fun backView(is_show: Boolean) {
        if (is_show) {
            backView.setVisibility(View.VISIBLE)
        } else {
            backView.setVisibility(View.GONE)
        }

    }

    fun setLeftButtonVisibility(visible:Boolean){
        imgBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftImageRes(res :Int){
        imgBack.setImageResource(res)
    }


    fun setBackOnClickListener(onClick :OnClickListener) {
        leftOnClickListener = onClick
        imgBack.setOnClickListener(leftOnClickListener)
    }

    var backOnClickListener: OnClickListener?
        get() = leftOnClickListener
        /**
         * The setter needs a non-null listener because of the !!, and is renamed to avoid a clash
         * with setBackOnClickListener.
         */
        @JvmName("backOnClickListener") set(onClick) = setBackOnClickListener(onClick!!)

    fun showBackView(){
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener(leftOnClickListener)
    }

    fun hideBackView(){
        imgBack.visibility = View.GONE
        imgBack.setOnClickListener(null)
    }

}
