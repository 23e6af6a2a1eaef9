/*
 * Marks list-style fragments; it adds nothing to RxBaseFragment.
 */
package cn.cynovia.driver.views.fragments

abstract class BaseListFragment : RxBaseFragment()
