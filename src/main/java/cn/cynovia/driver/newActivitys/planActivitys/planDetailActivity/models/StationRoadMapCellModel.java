/*
 * Holds the data for one road-map list row: a title and text for text rows, or an image URL for
 * image rows.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models;

public class StationRoadMapCellModel {
    public String title ;
    public String content ;
    public String image ;
    /**
     * Zero marks a text row, and StationRoadMapAdapter treats any other value as an image row.
     */
    public int type ;

    public String getContent() {
        return content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
