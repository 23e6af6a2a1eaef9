// Stand-in for the Pgyer SDK's PgyCrashManager (com.pgyersdk.crash), which no registry serves.
// A plain stand-in for the crash-report service: nothing is uploaded.
package com.pgyersdk.crash;

public class PgyCrashManager {
    public static void register() {
    }
}
