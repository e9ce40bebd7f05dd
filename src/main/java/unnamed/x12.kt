package unnamed

interface x12
