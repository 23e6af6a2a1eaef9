/*
 * Holds one stop of a plan: a header with the stop's name and station type, and key/value content
 * rows that PlanListContentAdapter draws as one inner item.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models;

import java.util.List;

public class PlanListBlock {

    private List<PlanListContent> content;
    private PlanListHeader header;

    public List<PlanListContent> getContent() {
        return content;
    }

    public void setContent(List<PlanListContent> content) {
        this.content = content;
    }

    public void setHeader(PlanListHeader header) {
        this.header = header;
    }

    public PlanListHeader getHeader() {
        return header;
    }
}
