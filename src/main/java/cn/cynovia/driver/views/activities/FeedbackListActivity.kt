/*
 * Shows the driver's feedback history as a pull-to-refresh, load-more list, with a button that
 * opens the screen for posting new feedback. onCreate gives the view model this activity and a
 * list adapter, binds it to the layout, routes the spring view's callbacks to loadData with an
 * offset, then starts the first load. A successful return from the post screen reloads the list.
 */
package cn.cynovia.driver.views.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.FeedbackListAdapters
import cn.cynovia.driver.data.responsebody.FeedbackBean
import cn.cynovia.driver.databinding.ActivityFeedbackListBinding
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.BaseListVM
import cn.cynovia.driver.viewmodels.FeedbackListActivityVM

class FeedbackListActivity : BaseListActivity<FeedbackBean>() {

    lateinit private var viewModel: FeedbackListActivityVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = obtainViewModel(FeedbackListActivityVM::class.java).apply {
            mView = this@FeedbackListActivity
            adapter = FeedbackListAdapters(this@FeedbackListActivity)
        }

        val binding = DataBindingUtil.setContentView<ActivityFeedbackListBinding>(this, R.layout.activity_feedback_list)
        binding.viewmodel = viewModel
        binding.listFeedbackBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivityForResult(Intent(this@FeedbackListActivity,PostFeedbackActivity::class.java),POSTFEEDBACK)
            }
        })
        val springView = binding.springView
        binding.springView.setOnRefresh(object : BaseListVM.Refreshable.CallBack{
            override fun onRefresh() {
                // Refresh empties the held items first, so loading from offset 0 replaces the list
                // instead of appending to it.
                viewModel.data.clear()
                loadData(viewModel,0,springView)
            }

            override fun onLoadMore() {
                // The offset is the count of items already held; with 20 items loaded, the next
                // page is asked for from 20.
                loadData(viewModel,viewModel.data.size,springView)
            }
        })
        binding.lifecycleOwner = this@FeedbackListActivity

        initTopModule(findViewById(R.id.fbListTopModule),resources.getString(R.string.feedback_history))
        titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        //初始化页面加载数据
        viewModel.loadDataFirst()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the request started by the button reloads; backing out of the post
        // screen leaves the list unchanged.
        if (requestCode == POSTFEEDBACK && resultCode == RESULT_OK){
            //提交成功数据刷新
            viewModel.loadDataFirst()
        }
    }

    override fun onDestroy() {
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
    }


}
