// Stand-in for the Pgyer SDK's DownloadFileListener (com.pgyersdk.update), which no registry serves.
package com.pgyersdk.update;

import java.io.File;

public interface DownloadFileListener {
    void downloadFailed();

    void downloadSuccessful(File file);

    void onProgressUpdate(Integer... args);
}
