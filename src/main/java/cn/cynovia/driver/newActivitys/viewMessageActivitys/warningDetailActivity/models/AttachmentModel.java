package cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.models;

/**
 * A file attached to an alarm: fileType 0 is a photo, 2 a video.
 */
public class AttachmentModel {

    /**
     * Primitive, so a missing fileType reads as 0, a photo.
     */
    private int fileType;
    private String filePath;

    public int getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }
}
