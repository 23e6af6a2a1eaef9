package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

/**
 * A station's road-map note (Gson); file holds comma-separated image URLs.
 */
public class StationRoadMap {

    private String content;
    /**
     * Split on commas to get the URLs; null when the reply has no file key.
     */
    private String file;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
