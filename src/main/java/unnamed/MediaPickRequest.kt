/*
 * Both fields are mutable; option starts as DefaultPickOption and mediaType as null.
 */
package unnamed

/** Input of the photo picker: which media (DefaultPickOption or ImagePickOption) and the tab. */
class MediaPickRequest {
    @JvmField var option: Any = DefaultPickOption
    @JvmField var mediaType: AppUtils? = null
}
