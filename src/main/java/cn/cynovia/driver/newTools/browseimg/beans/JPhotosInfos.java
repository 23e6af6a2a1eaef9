package cn.cynovia.driver.newTools.browseimg.beans;

/**
 * The browser's per-photo info: the original image size in px.
 */
public class JPhotosInfos {
	/**
	 * In the browser these hold the thumbnail's on-screen bounds in px.
	 */
	private int width;
	private int height;

	public JPhotosInfos(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
