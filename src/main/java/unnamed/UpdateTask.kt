/*
 * One parameterless action, perform, with no result.
 */
package unnamed

interface UpdateTask {
    fun perform()
}
