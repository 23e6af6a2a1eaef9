package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.views;

/**
 * One page of CycleViewPager: an optional title and the image URL.
 */
public class CycleViewInfo {
    private String title;
    private String url;

    /**
     * There are no setters, so both values are fixed; a change needs a new instance.
     */
    public CycleViewInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
