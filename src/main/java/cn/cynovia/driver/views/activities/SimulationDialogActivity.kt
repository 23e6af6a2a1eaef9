/*
 * Shows a dialog-style message whose title and text come from the intent. Its positive button acts
 * according to the type extra. The back key is swallowed, so for the handled types the positive
 * button is the way out.
 */
package cn.cynovia.driver.views.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity
import cn.cynovia.driver.tools.toActivity
import cn.cynovia.driver.views.fragments.PlansFragment

class SimulationDialogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simulation_dialog)
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        val type = intent.getStringExtra("type")
        findViewById<TextView>(R.id.titleTv)!!.let { it.text = title }
        findViewById<TextView>(R.id.contentTv)!!.let { it.text = content }

        findViewById<TextView>(R.id.positiveTv).apply {
            setOnClickListener {
                // Any type other than the two handled here makes the click do nothing.
                when(type) {
                    "计划变更" -> {
                        // For a plan-change message, opens the plan detail with the id extra as
                        // the plan SN and FROM set to PlansFragment.TAG.
                        val it = Intent(this@SimulationDialogActivity, PlanDetailActivity::class.java)
                                .putExtra(PlansRvAdapter.PARAMS_PLAN_SN, intent.getStringExtra("id"))
                                .putExtra("FROM", PlansFragment.TAG)
                        startActivity(it)
                        finish()
                    }
                    "RELOGIN" -> {
                        // Clears the saved-login flag, so SplashActivity sends the next launch to
                        // the login screen instead of MainActivity.
                        prefSaveLogin = false
                        finish()
                        toActivity(this@SimulationDialogActivity, NewLoginActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * 拦截系统的返回键的触发
     */
    override fun onBackPressed() {}
}
