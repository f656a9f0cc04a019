/*
 * Download state before any download starts; it carries no data.
 */
package app.callback;

public final class IdleState extends DownloadState {}
