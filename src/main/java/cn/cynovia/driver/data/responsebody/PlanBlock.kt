/*
 * Pairs one BlockHeader with its BlockContent list; PlanBean.blocks holds a list of these.
 */
package cn.cynovia.driver.data.responsebody

data class PlanBlock(val header:BlockHeader,val content:List<BlockContent>)
