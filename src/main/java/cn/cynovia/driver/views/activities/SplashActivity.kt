/*
 * Routes the app at launch: to MainActivity when a login is saved, otherwise to the login screen.
 * It then finishes, so Back never returns here.
 */
package cn.cynovia.driver.views.activities

import android.os.Bundle
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity
import cn.cynovia.driver.tools.toActivity

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (prefSaveLogin) {
            toActivity(this, MainActivity::class.java)
        } else {
            toActivity(this, NewLoginActivity::class.java)
        }
        finish()
    }
}
