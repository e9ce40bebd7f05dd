package unnamed

object ListHelpers {
    fun elementOrNull(list: List<*>): Any? = list.firstOrNull()
}
