/*
 * Shows a screen where the user picks which API server the app talks to. Each time the ViewModel's
 * hostId changes, the chosen button id is turned into a host URL, that URL is shown, and
 * ApiFactory is rebuilt against it. hostToHostId does the reverse lookup, from a host back to a
 * button id.
 */
package cn.cynovia.driver.views.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Debug
import android.widget.TextView
import android.widget.Toast

import cn.cynovia.driver.R
import cn.cynovia.driver.databinding.ActivityAppInfoBinding
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.viewmodels.AppinfoActivityVM
import cn.cynovia.driver.widget.TopModule

import me.jessyan.autosize.internal.CancelAdapt

import okhttp3.HttpUrl

class AppinfoActivity : BaseActivity(), CancelAdapt {

    companion object {

        val DEVHOST = "http://172.16.201.81:8083/"
        val BETAHOST = "http://203.0.113.10:5007/"
        val PRODHOST = "http://203.0.113.10:5007/"
        val SICHUANHOST ="http://203.0.113.10:5007/"
        val SHANXIHOST = "http://203.0.113.10:5007/"

        var HOSTNOW = ""

        /**
         * Adds several Debug.MemoryInfo totals for this process into one figure. Each call takes a
         * fresh snapshot.
         */
        fun getMemory(): Int {
            val mi = Debug.MemoryInfo()
            Debug.getMemoryInfo(mi)
            return mi.totalPrivateClean + mi.totalPrivateDirty + mi.totalPss + mi.totalSharedClean + mi.totalPrivateDirty + mi.totalSwappablePss
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No factory is passed here, so ViewModelProviders uses its default one. AppinfoActivityVM
        // is not among the classes that ViewModelFactory can build.
        var viewModel = ViewModelProviders.of(this).get(AppinfoActivityVM::class.java)
        val binding = DataBindingUtil.setContentView<ActivityAppInfoBinding>(this, R.layout.activity_app_info).apply {
            this.viewmodel = viewModel
            // Setting the lifecycle owner lets LiveData used in the layout's bindings refresh the
            // views.
            this.lifecycleOwner = this@AppinfoActivity
        }

        // An id that is neither the develop button nor the test button falls through to the
        // production host. HttpUrl.parse returns null for a malformed URL, and the !! then throws,
        // before the toast is shown.
        viewModel.hostId.observe(this, Observer {
            var host = when (it) {
                R.id.emvDevelop -> DEVHOST
                R.id.emvTest -> BETAHOST
                else -> PRODHOST
            }
            findViewById<TextView>(R.id.tvHostNow).text = host

            ApiFactory.reInit(HttpUrl.parse(host)!!)
            Toast.makeText(this, host, Toast.LENGTH_SHORT).show()
        })

        val titleModule = findViewById<TopModule>(R.id.top)
        initTopModule(titleModule, "壳牌司机端")

    }

    /**
     * 根据host获取按钮id
     */
    fun hostToHostId(host: String): Int {
        // Any host other than the development and beta constants maps to the product button.
        return when (host) {
            DEVHOST -> R.id.emvDevelop
            BETAHOST -> R.id.emvTest
            else -> R.id.emvProduct
        }
    }
}
