package api

/** Marks a screen's factory that other parts of the app call to open it. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class ExposedApi
