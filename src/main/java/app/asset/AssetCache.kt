/*
 * Holds asset entities in memory keyed by their id; putting an entity whose id is already present
 * replaces the earlier one.
 */
package app.asset

import media.AssetEntity

class AssetCache {
    private val assets = HashMap<String, AssetEntity>()

    fun clear() {
        this.assets.clear()
    }

    fun getAsset(id: String): AssetEntity? {
        return this.assets[id]
    }

    fun putAsset(entity: AssetEntity) {
        this.assets.put(entity.id, entity)
    }
}
