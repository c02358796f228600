package live.ditto

/**
 * Marks declarations that are public for the SDK's own use only.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class InternalDittoAPI
