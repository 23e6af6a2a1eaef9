package cn.cynovia.driver.data.responsebody

/**
 * 段头item
 */
class Header
