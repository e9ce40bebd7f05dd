package unnamed

class CallbackRegistry {
    val callbacks = ArrayList<Registration>()
}
