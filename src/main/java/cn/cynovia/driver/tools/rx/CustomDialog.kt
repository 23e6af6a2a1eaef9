/*
 * Loading dialog showing a caller-supplied view; setMessage writes to that view's loadingMessage
 * TextView, or does nothing when the view has none.
 */
package cn.cynovia.driver.tools.rx

import android.content.Context
import android.view.View
import cn.cynovia.driver.R

/**
 * 以传入的View为内容的加载对话框
 */
class CustomDialog(context: Context, content: View, themeResId: Int) : LoadingDialog(context, themeResId) {
    init {
        setContentView(content)
        messageView = content.findViewById(R.id.loadingMessage)
    }
}
