package live.ditto

/**
 * @property from old position of the document moved
 * @property to new position of the document moved
 */
data class DittoLiveQueryMove(val from: Int, val to: Int)
