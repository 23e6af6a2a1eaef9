package cn.cynovia.driver.data.responsebody

/**
 * 行程记录列表对应的段尾item
 */
class ItemPlanHistoryMiddleFooter
