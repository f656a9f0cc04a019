package components

/** The kind of a banner: an error (red) or a warning (orange). */
enum class BannerType {
    Error,
    Warning,
}
