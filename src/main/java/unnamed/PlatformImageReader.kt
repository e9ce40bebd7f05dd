package unnamed

// The platform's image reader behind an ImageReaderPort
interface PlatformImageReader : ImageReaderPort
