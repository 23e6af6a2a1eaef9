package cn.cynovia.driver.newActivitys.homepageActivity.models;

/**
 * One home-page entry: the menu's title and icon URL, and whether a tap opens its screen.
 */
public class HomePageItemModel {
    private String title, image_url;
    /**
     * When false, the entry is still drawn, but HomePageAdapter ignores taps on it.
     */
    private boolean is_can_tap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isIs_can_tap() {
        return is_can_tap;
    }

    public void setIs_can_tap(boolean is_can_tap) {
        this.is_can_tap = is_can_tap;
    }
}
