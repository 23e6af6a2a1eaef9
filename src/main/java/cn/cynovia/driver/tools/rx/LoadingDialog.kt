/*
 * Dialog whose message goes to messageView; until a subclass assigns that view, setMessage does
 * nothing.
 */
package cn.cynovia.driver.tools.rx

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/**
 * 加载中对话框
 */
open class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    protected var messageView: TextView? = null

    fun setMessage(message: CharSequence?) {
        messageView?.text = message
    }
}
