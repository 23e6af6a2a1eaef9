/*
 * Screen for changing the password. onCreate links the view model to the data-bound layout, and
 * the commit button runs local input checks before calling modifyPwd. A LiveData observer then
 * opens a dialog activity that asks the user to log in again once the change succeeds. onDestroy
 * has the view model clear its work before the activity ends.
 */
package cn.cynovia.driver.views.activities

import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.widget.EditText
import cn.cynovia.driver.R
import cn.cynovia.driver.databinding.ActivityModifyPwdBinding
import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.ModifyPwdActivityVM
import cn.cynovia.driver.widget.TopModule

class ModifyPwdActivity : BaseActivity() {

    private lateinit var viewModel: ModifyPwdActivityVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the view model a reference back to this activity through mView.
        viewModel = obtainViewModel(ModifyPwdActivityVM::class.java).apply { mView = this@ModifyPwdActivity }

        DataBindingUtil.setContentView<ActivityModifyPwdBinding>(this, R.layout.activity_modify_pwd).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@ModifyPwdActivity
            viewmodel = viewModel
            commitBtn.setOnClickListener {
                val inputValid = checkInput()
                println(inputValid)
                if (inputValid)
                    viewModel.modifyPwd()
            }
        }

        viewModel.modifyPwdSuccess.observe(this, Observer {
            // Only a true value opens the relogin dialog; a false value does nothing here.
            if (it!!) {
                val intent = Intent(this, SimulationDialogActivity::class.java)
                        .putExtra("type","RELOGIN")
                        .putExtra("title","提示")
                        .putExtra("content","密码修改成功，请重新登录")
                startActivity(intent)
            }
        })

        initTopModule(findViewById<TopModule>(R.id.modifyPwdTopModule), "修改密码")
        titleModule.setBackgroundColor(ContextCompat.getColor(this,R.color.colorWhite))
    }

    /**
     * 监测输入
     */
    private fun checkInput(): Boolean {
        // The checks run in order, and the first failure shows one toast and returns false. For
        // example, with new "a" and confirm "b", only the mismatch check fails.
        if (findViewById<EditText>(R.id.oldPwdEt).text.isEmpty()) {
            appToast("请输入旧密码")
            return false
        }
        if (findViewById<EditText>(R.id.newPwdEt).text.isEmpty()) {
            appToast("请输入新密码")
            return false
        }
        if (findViewById<EditText>(R.id.confirmPwdEt).text.isEmpty()) {
            appToast("请输入确认新密码")
            return false
        }
        // Editable text is turned into strings so the contents are compared, not the objects.
        if (findViewById<EditText>(R.id.newPwdEt).text.toString() != findViewById<EditText>(R.id.confirmPwdEt).text.toString()) {
            appToast("两次输入密码不一致")
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the view model stops its work while the activity still
        // exists.
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
    }


}
