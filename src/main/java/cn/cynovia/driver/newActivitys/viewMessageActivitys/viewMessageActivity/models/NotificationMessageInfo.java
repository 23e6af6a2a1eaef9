package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models;

/**
 * messageDesc of a plan-change message: {"content": {"before": ..., "after": ...}}.
 */
public class NotificationMessageInfo {

    /**
     * Null when messageDesc has no content. before and after can each be null too, so check both.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    /**
     * The plan text before and after the change.
     */
    public static class Content {

        private String before;
        private String after;

        public String getBefore() {
            return before;
        }

        public String getAfter() {
            return after;
        }
    }
}
