/*
 * Implements BaseListVM.Refreshable on top of SpringView the same way: gestures reach the callback
 * passed to setOnRefresh, endRefresh finishes refresh and load-more together, and a default header
 * and footer are set on every attach to a window.
 */
package cn.cynovia.driver.widget

import android.content.Context
import android.util.AttributeSet
import cn.cynovia.driver.viewmodels.BaseListVM
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

/**
 *说明：封装刷新样式及刷新接口
 **/
class SpringWithoutFooterView (context: Context, attrs: AttributeSet) : SpringView(context, attrs),BaseListVM.Refreshable {
    override fun setOnRefresh(callback: BaseListVM.Refreshable.CallBack?) {
        setListener(object : OnFreshListener {
            override fun onLoadmore() {
                callback?.onLoadMore()
            }
            override fun onRefresh() {
                callback?.onRefresh()
            }
        })
    }

    override fun endRefresh() {
        onFinishFreshAndLoad()
    }


    /**
     * Header and footer are replaced on each attach, so any set earlier are overwritten here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setHeader(DefaultHeader(getContext()))
        setFooter(DefaultFooter(getContext()))

    }

}
