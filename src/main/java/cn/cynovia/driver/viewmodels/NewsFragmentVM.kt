/*
 * Fragment view model with no state or behavior beyond the base view model.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application

class NewsFragmentVM(context : Application) : BaseVM(context)
