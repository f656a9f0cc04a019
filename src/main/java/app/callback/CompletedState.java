/*
 * Download state for a finished download; it carries no data.
 */
package app.callback;

public final class CompletedState extends DownloadState {}
