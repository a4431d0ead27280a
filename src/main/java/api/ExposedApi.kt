package api

/** Marks a screen's factory that other screens call to create it. */
@Retention(AnnotationRetention.SOURCE)
annotation class ExposedApi
