package unnamed

object ArrayUtils {
    fun fill(from: Int, to: Int, element: Any?, array: Array<Any?>) = array.fill(element, from, to)

    /** Copies source from start into destination at offset; defaults is the mask of defaulted arguments. */
    fun copyInto(offset: Int, start: Int, defaults: Int, source: Array<Any?>, destination: Array<out Any?>) =
        System.arraycopy(source, start, destination, offset, source.size - start)
}
