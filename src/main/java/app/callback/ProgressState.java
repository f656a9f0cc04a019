/*
 * Download state carrying the current progress as a nullable boxed Float.
 */
package app.callback;

public final class ProgressState extends DownloadState {
    public final Float progress;

    public ProgressState(Float progress) {
        this.progress = progress;
    }

}
