/*
 * A binding list adapter for feedback rows: after the default binding, each row gets a click
 * listener that opens FeedbackDetailActivity with the item's FEEDBACK_REPORT_ID under the "ID"
 * extra.
 */
package cn.cynovia.driver.adapters

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.view.View

import cn.cynovia.driver.data.responsebody.FeedbackBean
import cn.cynovia.driver.databinding.ItemFeedbackListBinding
import cn.cynovia.driver.views.activities.FeedbackDetailActivity

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class FeedbackListAdapters<T>(val context: Context) : BindingRecyclerViewAdapter<T>() {
    override fun onBindBinding(binding: ViewDataBinding?, variableId: Int, layoutRes: Int, position: Int, item: T?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        // Every row must use the ItemFeedbackListBinding layout and hold a FeedbackBean, or these
        // casts throw.
        val binding1 = binding as ItemFeedbackListBinding
        val feedbackBean = item as FeedbackBean

        binding1.clickListener = View.OnClickListener {
            val intent = Intent(context, FeedbackDetailActivity::class.java)
                    .putExtra("ID", (item as FeedbackBean).FEEDBACK_REPORT_ID)
            context.startActivity(intent)
        }
    }
}
