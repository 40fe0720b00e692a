/*
 * Mutable holder for a file count starting at 0 and a message starting empty rather than null.
 */
package app.cleaner.ui;

public final class ScanStatus {

    public int fileCount;

    public String message = "";
}
