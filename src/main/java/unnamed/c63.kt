package unnamed

typealias c63 = java.util.concurrent.ThreadFactory
