package app.callback;

/**
 * A step of the Protrux firmware update as the ELD service reports it on its event channel
 * (progress, completed, failed).
 */
public abstract class DownloadState {}
