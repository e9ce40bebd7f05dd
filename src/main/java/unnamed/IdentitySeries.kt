package unnamed

/** The shared holder for damping ratio 1.0 and stiffness 1500.0. */
@JvmField
val IdentitySeries = MultiTypeHolder(1.0f, 1500.0f)
