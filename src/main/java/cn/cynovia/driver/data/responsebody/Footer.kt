package cn.cynovia.driver.data.responsebody

/**
 * 段尾item
 */
class Footer
