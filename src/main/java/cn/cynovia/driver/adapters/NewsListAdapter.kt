/*
 * A binding list adapter for message rows. It maps the numeric message type to a label, parses the
 * JSON description with Gson to show its content, and shows the red dot unless the row is marked
 * read. Its click listener opens NewsDetailActivity for a result under AC.NEWSDETAIL, with the id,
 * the type label and the read status.
 */
package cn.cynovia.driver.adapters

import android.content.Intent
import android.databinding.ViewDataBinding
import android.support.v4.app.FragmentActivity
import android.view.View

import cn.cynovia.driver.data.responsebody.NewsBean
import cn.cynovia.driver.data.responsebody.NewsDesc
import cn.cynovia.driver.databinding.ItemNewsListBinding
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.views.activities.NewsDetailActivity

import com.google.gson.Gson

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class NewsListAdapter<T>(val context: FragmentActivity?) : BindingRecyclerViewAdapter<T>() {
    override fun onBindBinding(binding: ViewDataBinding?, variableId: Int, layoutRes: Int, position: Int, item: T?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)

        val binding = binding as ItemNewsListBinding
        val newsbean = item as NewsBean
        var messageType = ""
        // toInt() throws on a non-numeric type. For example, "2" gives the warning label and "7"
        // falls to the else label.
        when (newsbean.messageType.toInt()) {
            1 -> messageType = "计划变更"
            2 -> messageType = "预警信息"
            3 -> messageType = "报警信息"
            else -> messageType = "error type"
        }
        val newsdesc = Gson().fromJson(newsbean.messageDesc, NewsDesc::class.java)
        binding.newsContent.text = newsdesc.content
        if (newsbean.readStatus == "已读") {
            binding.redPointImg.visibility = View.GONE
        } else {
            binding.redPointImg.visibility = View.VISIBLE
        }

        binding.clickListener = View.OnClickListener {
            val intent = Intent(context, NewsDetailActivity::class.java)
                    .putExtra("id", (item as NewsBean).messageEmergencyId)
                    .putExtra("type", messageType)
                    .putExtra("readstatus", (item as NewsBean).readStatus)
            // When the activity is null, the click does nothing.
            context?.startActivityForResult(intent, AC.NEWSDETAIL)
        }
    }
}
