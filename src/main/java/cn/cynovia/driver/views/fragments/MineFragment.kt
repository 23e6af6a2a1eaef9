/*
 * Shows the user's profile screen bound to MineFragmentVM, with rows that open the feedback list,
 * plan search and password change screens. The view model is created in onCreate and bound in
 * onCreateView. onViewCreated forces the history and feedback rows visible and wires the three
 * click handlers. User details are reloaded through lazyGetData, including whenever
 * PlanCompleteReceiver reports a finished plan while this fragment is its listener.
 */
package cn.cynovia.driver.views.fragments

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.cynovia.driver.R
import cn.cynovia.driver.databinding.FragmentMineBinding
import cn.cynovia.driver.receiver.PlanCompleteReceiver
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.MineFragmentVM
import cn.cynovia.driver.views.activities.FeedbackListActivity
import cn.cynovia.driver.views.activities.ModifyPwdActivity
import cn.cynovia.driver.views.activities.PlanSearchActivity

class MineFragment : RxBaseFragment(), PlanCompleteReceiver.PlanCompleteListener {
    private val TAG = "MineFragment"
    private lateinit var viewModel: MineFragmentVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Created in onCreate so it already exists when onCreateView binds it.
        viewModel = obtainViewModel(MineFragmentVM::class.java)
        viewModel.setMView(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMineBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Flushes the bindings immediately, so the returned root already shows the view model's
        // values.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view was just created, so the non-null assertions hold here.
        this.view!!.findViewById<ConstraintLayout>(R.id.historyCL).visibility = View.VISIBLE
        this.view!!.findViewById<ConstraintLayout>(R.id.feedBackCL).visibility = View.VISIBLE

        this.view!!.findViewById<ConstraintLayout>(R.id.feedBackCL).setOnClickListener {
            startActivity(Intent(activity, FeedbackListActivity::class.java))
        }

        this.view!!.findViewById<ConstraintLayout>(R.id.historyCL).setOnClickListener {
            startActivity(Intent(activity, PlanSearchActivity::class.java))
        }
        this.view!!.findViewById<ConstraintLayout>(R.id.modifyPwdCL).setOnClickListener {
            startActivity(Intent(activity, ModifyPwdActivity::class.java))
        }
    }

    override fun getFragTag() = TAG

    override fun lazyGetData() {
        viewModel.getUserInfoDetail()
    }


    override fun onPlanComplete() {
        // A completed plan refreshes the user details the same way the first load does.
        lazyGetData()

    }

    override fun onStart() {
        super.onStart()
        Loger.d("set listener")
        // Registered in onStart but cleared only in onDestroy, so the listener stays set while the
        // fragment is stopped. If the receiver instance is null, nothing is registered.
        PlanCompleteReceiver.instance?.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        Loger.d("release listener")
        PlanCompleteReceiver.instance?.listener = null
    }

}
