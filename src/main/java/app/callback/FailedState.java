package app.callback;

/**
 * Field-less DownloadState subtype. It carries no error detail.
 */
public final class FailedState extends DownloadState {}
