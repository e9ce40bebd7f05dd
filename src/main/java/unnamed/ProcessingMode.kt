package unnamed

/** How the detected objects are filled: Mi-GAN in one pass, Mi-GAN over tiles, or the cloud. */
enum class ProcessingMode { STANDARD, HIGH_RES_PROGRESSIVE, CLOUD_SDXL }
