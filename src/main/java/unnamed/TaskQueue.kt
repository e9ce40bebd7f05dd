/*
 * Holds one nullable task object in a field exposed to Java.
 */
package unnamed

class TaskQueue(@JvmField val task: Any?)
