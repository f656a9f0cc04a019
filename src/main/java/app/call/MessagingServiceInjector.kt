package app.call

/** The service component as MyFirebaseMessagingService's injection reads it (Hilt_MyFirebaseMessagingService). */
interface MessagingServiceInjector
